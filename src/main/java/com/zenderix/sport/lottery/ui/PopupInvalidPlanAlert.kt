/*
 * Bottom sheet warning about a plan linked to an invalid match. Both of its buttons dismiss it.
 * The contact-service button also calls getCustomServer on the instance that
 * CustomServiceManager.get() returns.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context

import com.briravia.app.component.core.CustomServiceManager
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoPopupInvalidMatchPlanBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description 关联无效发单提示弹框
 */
class PopupInvalidPlanAlert(context: Context) : BottomPopupView(context){

    private val binding by lazy { LoPopupInvalidMatchPlanBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.lo_popup_invalid_match_plan

    override fun initPopupContent() {
        super.initPopupContent()

        binding.let {

            it.tvContactService.setOnClickListener {
                dismiss()
                // Called after dismiss, so the sheet is already closing when the service call
                // runs.
                CustomServiceManager.get().getCustomServer()
            }

            // 确定按钮
            it.tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }


}
