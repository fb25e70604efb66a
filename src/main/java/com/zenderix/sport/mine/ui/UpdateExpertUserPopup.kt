/*
 * Shows a centered confirmation popup whose hint is the string resource resId. Cancel only
 * dismisses; confirm dismisses and then hands that same resId to block, so one callback can tell
 * which prompt was confirmed.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiPopUpdateUserInfoBinding
import com.lxj.xpopup.core.CenterPopupView

class UpdateExpertUserPopup(context: Context, private val resId: Int = R.string.mi_modify_expert_head_hint, private val block: (Int) -> Unit) : CenterPopupView(context) {

    /**
     * Lazy because popupImplView holds the layout from getImplLayoutId only after inflation; it is
     * first read in initPopupContent.
     */
    private val binding by lazy { MiPopUpdateUserInfoBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.mi_pop_update_user_info
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvHint.setText(resId)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            block.invoke(resId)
        }

    }

}
