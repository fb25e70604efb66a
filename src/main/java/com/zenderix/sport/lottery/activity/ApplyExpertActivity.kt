/*
 * Runs the apply-to-become-expert flow as an intro panel followed by fragment steps hosted in
 * flContent. currentStep is the only piece of state: 0 means the intro panel, and 1 to 3 mean the
 * step whose indicators are lit, and updateStepView repaints the whole header from it. Pressing
 * tvApply asks the view model for the apply state, and its observer then adds either the step 1 or
 * the step 3 fragment and sets the step. Back presses work out the step again from whichever
 * fragment is visible after the default handling, while a separate observer shows or dismisses the
 * loading dialog.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.addFragment
import com.briravia.app.component.dsl.getVisibleFragment
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityApplyExpertBinding
import com.zenderix.sport.lottery.model.ApplyExpertViewModel
import com.zenderix.sport.lottery.ui.apply.ApplyExpertStep1Fragment
import com.zenderix.sport.lottery.ui.apply.ApplyExpertStep2Fragment
import com.zenderix.sport.lottery.ui.apply.ApplyExpertStep3Fragment

@Route(path = RouterPath.LOTTERY_APPLY_EXPERT)
class ApplyExpertActivity : BaseBindingActivity<LoActivityApplyExpertBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider, and created lazily once, so every
     * observer bound in initView watches the same instance.
     */
    private val vm by lazy { ViewModelProvider(this)[ApplyExpertViewModel::class.java] }

    /**
     * 0 is the intro panel and 1, 2 and 3 are the flow steps; updateStepView turns this value into
     * visibility and colours.
     */
    private var currentStep = 0

    private val loadingProgress by lazy { ProgressDialog(this) }

    override fun getViewBinding(): LoActivityApplyExpertBinding {
        return LoActivityApplyExpertBinding.inflate(layoutInflater)
    }

    override fun enableDarkModel() = false

    override fun initView(savedInstanceState: Bundle?) {
        // Observers are attached before getRealName is requested, so the view model's responses
        // reach bound observers.
        bindProgressState()
        bindRealName()
        bindApplyState()
        vm.getRealName()

        binding.tvBack.setOnClickListener { onBackPressed() }

        binding.tvApply.setOnClickListener { vm.getApplyExpertState() }

        // With currentStep still 0 this shows the intro panel and hides the step header and
        // content container.
        updateStepView()
    }

    private fun bindApplyState() {
        vm.applyStateLiveData.observe(this) {
            // A null state is ignored, leaving the current step and fragments untouched.
            if (it != null) {
                // Not yet verified: start at step 1, otherwise jump to the result step
                if (it.verifyStatus == -1) {
                    addFragment(
                        null,
                        ApplyExpertStep1Fragment.newInstance(),
                        R.id.flContent,
                        true,
                        R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right
                    )
                    currentStep = 1
                } else {
                    addFragment(
                        null,
                        ApplyExpertStep3Fragment.newInstance(),
                        R.id.flContent,
                        true,
                        R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right
                    )
                    currentStep = 3
                }
                updateStepView()
            }
        }
    }

    private fun bindProgressState() {
        vm.progressLiveData.observe(this) {
            if (it) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }
    }

    /**
     * Step 0 shows only clApply. Otherwise an indicator lights up once currentStep passes its
     * index. For step 2, vProgress2 and tvStep2 switch to the ffffff shapes and tvStep2Name turns
     * opaque white. The step 3 indicators keep the 7fffffff shapes and half-transparent white, and
     * vProgress1 is hidden.
     */
    private fun updateStepView() {
        if (currentStep == 0) {
            binding.clApply.show()
            binding.ivApplyTopIcon.gone()
            binding.clStep.gone()
            binding.flContent.gone()
            binding.tvBack.text = ""
        } else {
            binding.tvBack.text = "申请成为专家"
            binding.clApply.gone()
            binding.ivApplyTopIcon.show()
            binding.clStep.show()
            binding.flContent.show()
            binding.vProgress2.setBackgroundResource(
                if (currentStep > 1) {
                    R.drawable.lo_shape_ffffff_cor0
                } else {
                    R.drawable.lo_shape_7fffffff_cor0
                }
            )
            binding.vProgress1.visibility = if (currentStep > 1) View.GONE else View.VISIBLE
            binding.vProgress3.setBackgroundResource(
                if (currentStep > 2) {
                    R.drawable.lo_shape_ffffff_cor0
                } else {
                    R.drawable.lo_shape_7fffffff_cor0
                }
            )
            binding.tvStep2.setBackgroundResource(
                if (currentStep > 1) {
                    R.drawable.lo_shape_ffffff_oval
                } else {
                    R.drawable.lo_shape_7fffffff_oval
                }
            )
            binding.tvStep3.setBackgroundResource(
                if (currentStep > 2) {
                    R.drawable.lo_shape_ffffff_oval
                } else {
                    R.drawable.lo_shape_7fffffff_oval
                }
            )
            binding.tvStep2Name.setTextColor(Color.parseColor(if (currentStep > 1) "#FFFFFF" else "#7FFFFFFF"))
            binding.tvStep3Name.setTextColor(Color.parseColor(if (currentStep <= 2) "#7FFFFFFF" else "#FFFFFF"))
        }
    }

    /**
     * Keeps currentStep and the header in sync in one call; onBackPressed uses it for steps 1 and
     * 2.
     */
    fun setCurrentStep(step: Int) {
        currentStep = step
        updateStepView()
    }

    override fun onBackPressed() {
        // The result step closes the whole activity instead of going back through earlier steps.
        if (getVisibleFragment() is ApplyExpertStep3Fragment) {
            finish()
            return
        }
        super.onBackPressed()
        // Checked again after the default back handling. If no fragment is visible, the flow
        // returns to the intro panel at step 0; otherwise the step follows the fragment now shown.
        if (getVisibleFragment() == null) {
            currentStep = 0
            updateStepView()
        } else if (getVisibleFragment() is ApplyExpertStep1Fragment) {
            setCurrentStep(1)
        } else if (getVisibleFragment() is ApplyExpertStep2Fragment) {
            setCurrentStep(2)
        }
    }

    private fun bindRealName() {
    }
}
