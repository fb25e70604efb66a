/*
 * Step two of the expert application collects a specialty choice, a short introduction and a
 * longer plan sample, plus agreement to the platform terms. Every input change updates a field and
 * calls updateConfirmClickable, which turns the submit view on only when all four conditions hold.
 * Submitting passes the collected values to the ViewModel shared with the hosting activity. When
 * submitApplyLiveData reports true, the fragment swaps itself for step three and resets the
 * signal.
 */
package com.zenderix.sport.lottery.ui.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.addFragment
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.getVisibleFragment
import com.briravia.app.component.dsl.popBackContainerFragment
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.activity.ApplyExpertActivity
import com.zenderix.sport.lottery.databinding.LoUiApplyExpertStep2Binding
import com.zenderix.sport.lottery.model.ApplyExpertViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ApplyExpertStep2Fragment : BaseFragment<LoUiApplyExpertStep2Binding>() {
    companion object {
        fun newInstance() = ApplyExpertStep2Fragment()
    }

    /**
     * Scoped to the activity, so step three reads the same instance and its state.
     */
    private val vm by lazy { ViewModelProvider(requireActivity())[ApplyExpertViewModel::class.java] }
    private var isAgree = false
    /**
     * Stays -1 until a choice is made, which keeps submit disabled.
     */
    private var currentGoodAt = -1 // 0: 篮球,1: 足球,2: 全部
    private var introduce = ""
    private var planTest = ""
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiApplyExpertStep2Binding =
        LoUiApplyExpertStep2Binding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindApplyExpert()
        binding.tvAgreement.setOnClickListener {
            runUrl(requireActivity(),NetConstant.APPLY_EXPERT_RULES,"入驻平台专家协议")
        }
        binding.tvBasketball.setOnClickListener {
            setGoodAtView(0)
        }
        binding.tvFootball.setOnClickListener {
            setGoodAtView(1)
        }
        binding.tvAll.setOnClickListener {
            setGoodAtView(2)
        }
        // Each text change stores the text, refreshes the counter and rechecks the submit
        // condition; the collection is tied to lifecycleScope.
        binding.etIntroduce.changeAsFlow().onEach {
            introduce = it
            binding.tvMineCount.text = buildString {
                append(it.length)
                append("/")
                append("40")
            }
            updateConfirmClickable()
        }.launchIn(lifecycleScope)
        binding.etPlanTest.changeAsFlow().onEach {
            planTest = it
            binding.tvPlanTestCount.text = buildString {
                append(it.length)
                append("/")
                append("1200")
            }
            updateConfirmClickable()
        }.launchIn(lifecycleScope)
        binding.tvAgree.setOnClickListener {
            isAgree = !isAgree
            updateAgreeState()
            updateConfirmClickable()
        }
        // Must come before updateConfirmClickable: setOnClickListener makes the view clickable,
        // and the following call resets that from the current conditions.
        binding.tvApplySubmit.goNext()
        updateConfirmClickable()
        updateAgreeState()
    }

    private fun bindApplyExpert() {
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed.
        vm.submitApplyLiveData.observe(this) {
            if (it == true) {
                (requireActivity() as? ApplyExpertActivity?)?.let { activity ->
                    activity.popBackContainerFragment()
                    activity.addFragment(
                        activity.getVisibleFragment(),
                        ApplyExpertStep3Fragment.newInstance(),
                        R.id.flContent,
                        false,
                        R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right
                    )
                    // Moves the activity's step indicator to the third step after step three has
                    // been added to flContent.
                    activity.setCurrentStep(3)
                }
                // Clearing the value stops a later observer from receiving the stored true and
                // running the transition again.
                vm.submitApplyLiveData.value = null
            }
        }
    }

    private fun setGoodAtView(goodAt: Int) {
        // Tapping the current choice does nothing, so a choice can be changed but never cleared.
        if (currentGoodAt != goodAt) {
            currentGoodAt = goodAt
            binding.tvBasketball.isSelected = if (currentGoodAt == 0) true else false
            binding.tvFootball.isSelected = if (currentGoodAt == 1) true else false
            binding.tvAll.isSelected = if (currentGoodAt == 2) true else false
            updateConfirmClickable()
        }
    }

    /**
     * Enables submit only with agreement, an introduction of at least 14 characters, a plan of at
     * least 150 characters and a specialty chosen. For example, a 13-character introduction keeps
     * it disabled even when everything else is met. The counters show 40 and 1200 as the upper
     * figures.
     */
    private fun updateConfirmClickable() {
        binding.tvApplySubmit.apply {
            isClickable =
                isAgree && introduce.length >= 14 && planTest.length >= 150 && currentGoodAt >= 0
            // The background follows the clickable flag that was just set.
            setBackgroundResource(
                if (isClickable)
                    R.drawable.lo_shape_6ac2f6_2_4465fe_cor17
                else
                    R.drawable.lo_shape_bbbbbb_cor22
            )
        }
    }

    private fun updateAgreeState() {
        binding.tvAgree.apply {
            setDrawableStart(
                if (isAgree) R.mipmap.lo_ic_oval_checkbox_select else R.mipmap.lo_ic_oval_checkbox_normal,
                getDp(5)
            )
        }
    }

    private fun View.goNext() {
        setOnClickListener {
            // The specialty is sent shifted by one, so the 0, 1 and 2 choices become 1, 2 and 3.
            vm.applyExpert(currentGoodAt + 1, introduce, planTest)
        }
    }
}
