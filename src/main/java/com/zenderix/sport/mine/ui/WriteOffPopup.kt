/*
 * Account cancellation popup that loads a document in a WebView and asks the reader to tick a
 * checkbox before going on. isCheckedRead is its only state: each tap on the icon or its label
 * flips it, and updateRead redraws the icon. The cancellation button opens WriteOffAccountActivity
 * only when the box is ticked; otherwise it shows an error toast and stays open.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import android.content.Intent
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.activity.WriteOffAccountActivity
import com.zenderix.sport.mine.databinding.MiPopAccountWriteOffBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 注销弹窗
 */
class WriteOffPopup(context: Context) : CenterPopupView(context) {

    private val binding by lazy { MiPopAccountWriteOffBinding.bind(popupImplView) }
    private var isCheckedRead = false

    override fun initPopupContent() {
        super.initPopupContent()
        // Draws the unticked icon up front, since isCheckedRead starts false.
        updateRead()

        binding.wvWeb.loadUrl(NetConstant.UNREGISTER_ACCOUNT_DOC)

        binding.ivReadChecked.setOnClickListener {
            isCheckedRead = !isCheckedRead
            updateRead()
        }
        binding.tvLabelRead.setOnClickListener {
            // Sends label taps through the icon's listener, so both flip the same flag.
            binding.ivReadChecked.performClick()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvWriteOff.setOnClickListener {
            if (!isCheckedRead) {
                "请阅读并勾选“我已阅读此内容”！".showErrorToast()
            } else {
                context.startActivity(Intent(context, WriteOffAccountActivity::class.java))
                dismiss()
            }
        }
    }

    private fun updateRead() {
        binding.ivReadChecked.setImageResource(if (isCheckedRead) R.mipmap.mi_checkbox2_checked else R.mipmap.mi_checkbox2_normal)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mi_pop_account_write_off
    }
}
