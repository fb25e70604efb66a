/*
 * Bottom popup offering save and cancel, where both close the popup and only save runs the
 * optional callback.
 */
package com.briravia.app.component.view

import android.content.Context
import com.briravia.app.component.R
import com.briravia.app.component.databinding.LkrPopSaveImageBinding
import com.lxj.xpopup.core.BottomPopupView

/** 保存图片 底部弹框介绍
 */
class DownloadImagePopup(context: Context, private val block: (() -> Unit)? = null) : BottomPopupView(context) {
    private val binding: LkrPopSaveImageBinding by lazy { LkrPopSaveImageBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.lkr_pop_save_image
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvSave.setOnClickListener {
            dismiss()
            // The callback runs after dismiss, and a null block makes save behave the same as
            // cancel.
            block?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
