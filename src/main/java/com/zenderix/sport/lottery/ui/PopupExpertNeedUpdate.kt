/*
 * Centered dialog asking the user to update their information. The close icon only dismisses it,
 * while confirm dismisses it and then calls launchMineSetting.
 */
package com.zenderix.sport.lottery.ui

import android.app.Activity
import android.content.Context

import com.briravia.app.component.core.router.launchMineSetting
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogExpertUpdateUserBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * @description 需要更新用户信息弹窗
 */
class PopupExpertNeedUpdate (
    context: Context,
) : CenterPopupView(context){

    /**
     * Bound lazily to popupImplView, which holds the layout returned by getImplLayoutId.
     */
    private val binding by lazy { LoDialogExpertUpdateUserBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.lo_dialog_expert_update_user

    override fun initPopupContent() {
        super.initPopupContent()

        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            tvConfirm.setOnClickListener {
                dismiss()
                // Runs after dismiss, so the dialog is already closing when this navigation call
                // is made.
                launchMineSetting()
            }
        }
    }

    companion object {
        fun show(context: Activity) {
        }
    }
}
