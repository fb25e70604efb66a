/*
 * Centered confirmation popup: cancel dismisses it, while confirm only runs the caller's block and
 * does not dismiss the popup itself.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiDialogExitLoginBinding
import com.lxj.xpopup.core.CenterPopupView

class ExitAccountPopup(
    context: Context,
    private val block: () -> Unit
) : CenterPopupView(context) {

    /**
     * Bound on first use inside onCreate, against the view inflated from getImplLayoutId.
     */
    private val binding by lazy {
        MiDialogExitLoginBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.mi_dialog_exit_login

    override fun onCreate() {
        super.onCreate()

        binding.btCancel.setOnClickListener { dismiss() }
        binding.btConfirm.setOnClickListener {
            block()
        }
    }
}
