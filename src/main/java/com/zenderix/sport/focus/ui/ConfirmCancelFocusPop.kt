/*
 * Centered XPopup dialog that shows a caller-given hint and runs an optional callback only when
 * the user confirms.
 */
package com.zenderix.sport.focus.ui

import android.content.Context
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.databinding.FoPopCancelFocusBinding
import com.lxj.xpopup.core.CenterPopupView

class ConfirmCancelFocusPop(
    context: Context,
    private val hint: String,
    private val confirmBlock: (() -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Lazy, so binding happens on first use in initPopupContent, after popupImplView holds the
     * inflated layout.
     */
    private val binding: FoPopCancelFocusBinding by lazy {
        FoPopCancelFocusBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.fo_pop_cancel_focus

    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvContent.text = hint
        binding.btCancel.setOnClickListener {
            dismiss()
        }
        binding.btConfirm.setOnClickListener {
            // The dialog closes before the callback runs, and a null confirmBlock just closes it.
            dismiss()
            confirmBlock?.invoke()
        }
    }

}
