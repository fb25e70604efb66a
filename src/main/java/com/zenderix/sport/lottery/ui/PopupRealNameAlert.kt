/*
 * Bottom sheet prompting the user for real-name verification. The confirm button only dismisses
 * it. The contact button is wired through click2CustomService instead of a plain click listener.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context

import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoPopupWithdrawRealnameBinding
import com.zenderix.sprot.app.social.dsl.click2CustomService
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description 实名认证弹窗
 */
class PopupRealNameAlert(context: Context) : BottomPopupView(context){

    private val binding by lazy { LoPopupWithdrawRealnameBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.lo_popup_withdraw_realname

    override fun initPopupContent() {
        super.initPopupContent()

        binding.let {

            it.tvContactService.run {
                // dismiss is handed to click2CustomService as a lambda, so whether and when the
                // sheet closes depends on that helper.
                click2CustomService { dismiss() }
            }

            // 确定按钮
            it.tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }
}
