/*
 * Bottom popup asking whether to block a user: the block option passes the given userId to the
 * optional callback and closes, and cancel only closes.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiPopHomeBlockBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * description ：屏蔽用户弹窗
 */
class BlockUserPopup(
    context: Context,
    val userId: Int,
    var block: ((Int) -> Unit)? = null,
) : BottomPopupView(context) {
    private val binding: MiPopHomeBlockBinding by lazy {
        MiPopHomeBlockBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mi_pop_home_block
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The callback runs before dismiss, with the userId fixed at construction; with a null
        // callback the popup only closes.
        binding.tvBlock.setOnClickListener {
            block?.invoke(userId)
            dismiss()
        }
        // 取消
        binding.tvCancel.setOnClickListener { dismiss() }
    }

}
