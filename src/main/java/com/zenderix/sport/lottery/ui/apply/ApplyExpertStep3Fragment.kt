/*
 * Shows the result screen after an expert application has been submitted. It reads the
 * verification status once during setup from the ViewModel shared with the hosting activity, so
 * later changes to that status are not shown. Status 2 shows the rejection icon and texts. Any
 * other value, including a missing state read as -1, shows the under-review texts. A
 * contact-service action is attached to tvContactService.
 */
package com.zenderix.sport.lottery.ui.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.getString as getResString
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoUiApplyExpertStep3Binding
import com.zenderix.sport.lottery.model.ApplyExpertViewModel
import com.zenderix.sprot.app.social.dsl.click2CustomService

class ApplyExpertStep3Fragment : BaseFragment<LoUiApplyExpertStep3Binding>() {
    companion object {
        fun newInstance() = ApplyExpertStep3Fragment()
    }

    private val vm by lazy { ViewModelProvider(requireActivity())[ApplyExpertViewModel::class.java] }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiApplyExpertStep3Binding =
        LoUiApplyExpertStep3Binding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvContactService.click2CustomService()
        setVerifyState()
    }

    private fun setVerifyState() {
        // Either a null LiveData or a null value falls back to -1, which takes the under-review
        // branch.
        val status = vm.applyStateLiveData?.value?.verifyStatus ?: -1
        if (status == 2) {//审核拒绝
            // The icon is placed above the text with a 10dp gap, the same gap used in both
            // branches.
            binding.tvVerify.setDrawableTop(R.mipmap.lo_ic_apply_expert_refer, getDp(10))
            binding.tvVerify.text = getResString(R.string.lo_tip_apply_expert_refer)
            binding.tvVerifyHint.text = getResString(R.string.lo_hint_apply_expert_refer)
        } else {//审核中
            binding.tvVerify.setDrawableTop(R.mipmap.lo_ic_apply_expert_verify, getDp(10))
            binding.tvVerify.text = getResString(R.string.lo_tip_apply_expert_verify)
            binding.tvVerifyHint.text = getResString(R.string.lo_hint_apply_expert_verify)
        }
    }
}
