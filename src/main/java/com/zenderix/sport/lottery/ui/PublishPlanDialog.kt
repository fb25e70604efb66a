/*
 * Bottom popup that asks for confirmation before publishing. The publish button dismisses the
 * popup and then runs the callback it was given, while cancel only dismisses it.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogPublishMatchBinding
import com.lxj.xpopup.core.BottomPopupView

class PublishPlanDialog(context: Context, private val block: () -> Unit)
    : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lo_dialog_publish_match
    }
    private val binding by lazy { LoDialogPublishMatchBinding.bind(popupImplView) }

    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvPublish.setOnClickListener {
            // Dismissal comes first, so the callback runs after the popup has begun closing.
            dismiss()
            block.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


}
