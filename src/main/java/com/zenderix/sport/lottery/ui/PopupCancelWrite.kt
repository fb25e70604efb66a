/*
 * Bottom sheet offering three ways out of writing a plan: close, cancel sending, or save a draft.
 * Each button dismisses the popup first and then reports its choice to the optional listener. With
 * a null listener, every button only closes the sheet.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context

import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogCancelWritePlanBinding
import com.lxj.xpopup.core.BottomPopupView

class PopupCancelWrite (
    context: Context,
    private val listener: OnCancelWriteListener? = null,
):  BottomPopupView(context){

    interface OnCancelWriteListener {
        // 取消发单
        fun onCancelWrite()
        // 保存草稿
        fun onSaveDraft()
    }

    /**
     * Resolved on first use, in initPopupContent, against the inflated view from the layout that
     * getImplLayoutId returns.
     */
    private val binding by lazy { LoDialogCancelWritePlanBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.lo_dialog_cancel_write_plan

    override fun initPopupContent() {
        super.initPopupContent()

        binding.let {
            it.tvCancel.setOnClickListener {
                dismiss()
            }
            it.tvCancelWrite.setOnClickListener {
                dismiss()
                listener?.onCancelWrite()
            }
            it.tvSaveDraft.setOnClickListener {
                dismiss()
                listener?.onSaveDraft()
            }
        }
    }
}
