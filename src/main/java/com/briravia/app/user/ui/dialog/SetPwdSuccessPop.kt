/*
 * Centered popup shown after a password is set. Its only button dismisses the popup and then runs
 * afterBlock, which callers can reassign after construction.
 */
package com.briravia.app.user.ui.dialog

import android.content.Context
import com.briravia.app.user.R
import com.briravia.app.user.databinding.UePopSetPwdSuccessBinding
import com.lxj.xpopup.core.CenterPopupView

class SetPwdSuccessPop(context: Context, var afterBlock: (() -> Unit)? = null) : CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, so the binding is created only once the implementation layout
     * has been inflated.
     */
    private val binding: UePopSetPwdSuccessBinding by lazy {
        UePopSetPwdSuccessBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ue_pop_set_pwd_success
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding.btIKnow.setOnClickListener {
            dismiss()
            afterBlock?.invoke()
        }
    }

}
