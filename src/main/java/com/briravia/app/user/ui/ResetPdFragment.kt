/*
 * Lets the user set a new password after verification. It reads the mobile number and code from
 * its arguments and caches both password fields as they change. The confirm button is enabled only
 * while the two fields match and are not empty. Confirming passes the code, mobile and password to
 * the view model. When the view model's reset flag turns true, the screen shows a success toast
 * and pops the forget container. Each eye icon switches its own field between hidden and visible
 * text.
 */
package com.briravia.app.user.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.popBackContainerFragment
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.briravia.app.user.R
import com.briravia.app.user.databinding.UeUiForgetResetBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Instances should come from newInstance, which sets the arguments bundle.
 */
class ResetPdFragment : BaseLoginFragment<UeUiForgetResetBinding>() {
    /**
     * Falls back to an empty string when there are no arguments or the key is missing; newInstance
     * always sets both keys.
     */
    private val mobile by lazy { arguments?.getString("mobile") ?: "" }
    private val code by lazy { arguments?.getString("code") ?: "" }

    private var password = ""
    private var passwordConfirm = ""

    private var isShowPwd = false

    private var isShowConfirmPwd = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UeUiForgetResetBinding {
        return UeUiForgetResetBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // LiveData hands its current value to a new observer, so clearing the flag first stops an
        // earlier true from closing this screen at once.
        vm.resetPasswordLiveData.value = false

        // Every text change updates the cached value and rechecks the button; collection is bound
        // to lifecycleScope.
        binding.etPd.changeAsFlow()
            .onEach {
                password = it
                updateFinishButton()
            }
            .launchIn(lifecycleScope)
        binding.etConfirmPd.changeAsFlow()
            .onEach {
                passwordConfirm = it
                updateFinishButton()
            }
            .launchIn(lifecycleScope)
        binding.ivShowPd.setOnClickListener {
            isShowPwd = !isShowPwd
            setPwdVisible()
        }
        // Applies the starting hidden state before any click happens.
        setPwdVisible()
        binding.ivShowPdConfirm.setOnClickListener {
            isShowConfirmPwd = !isShowConfirmPwd
            setConfirmPwdVisible()
        }
        setConfirmPwdVisible()
        binding.etConfirmPd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                confirmClick()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }
        getConfirmButton()?.setOnClickListener { confirmClick() }

        updateFinishButton()

        observerResetResult()
    }

    private fun updateFinishButton() {
        // For example, "abc" and "abc" enable the button, "abc" and "abd" disable it, and two
        // empty fields stay disabled.
        setConfirmClickable(password.isNotEmpty() && password == passwordConfirm)
    }

    private fun setPwdVisible() {
        binding.ivShowPd.setImageResource(if (isShowPwd) R.mipmap.ue_ic_pd_show else R.mipmap.ue_ic_pd_hide)
        val inputTypeCurrent = if (isShowPwd) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.etPd.inputType = inputTypeCurrent
        // Setting inputType can move the cursor, so it is put back at the end of the text.
        binding.etPd.setSelection(binding.etPd.text?.length ?: 0)
    }

    private fun setConfirmPwdVisible() {
        binding.ivShowPdConfirm.setImageResource(if (isShowConfirmPwd) R.mipmap.ue_ic_pd_show else R.mipmap.ue_ic_pd_hide)
        val inputTypeCurrent =
            if (isShowConfirmPwd) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etConfirmPd.inputType = inputTypeCurrent
        binding.etConfirmPd.setSelection(binding.etConfirmPd.text?.length ?: 0)
    }

    override fun getConfirmButton(): View? {
        return binding.btLogin
    }

    override fun getFragmentTag(): String {
        return javaClass.canonicalName
    }

    override fun confirmClick() {
        // The IME GO action reaches here even while the button is disabled, so both conditions are
        // checked again.
        if (password.isEmpty()) return
        if (password == passwordConfirm) {
            vm.resetPassword(code, mobile, passwordConfirm)
        } else {
            showErrorToast(R.string.ue_confirm_password_not_match)
        }
    }

    private fun observerResetResult() {
        // Bound to the fragment's lifecycle; a false value does nothing.
        vm.resetPasswordLiveData.observe(this) {
            if (it) {
                showYellowToast("密码修改成功！")
                requireActivity().popBackContainerFragment(R.id.flForget)
            }
        }
    }

    companion object {
        fun newInstance(
            mobile: String,
            code: String
        ): ResetPdFragment {
            // Passing values through the arguments bundle lets the lazy fields read them back
            // after the fragment is recreated.
            val bundle = Bundle()
            bundle.putString("mobile", mobile)
            bundle.putString("code", code)
            val forgetPwdFragment = ResetPdFragment()
            forgetPwdFragment.arguments = bundle
            return forgetPwdFragment
        }
    }
}
