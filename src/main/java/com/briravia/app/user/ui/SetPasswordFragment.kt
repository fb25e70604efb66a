/*
 * Collects a new password twice, keeps the next button enabled only while both entries match, and
 * submits the change with the code from its arguments through the activity-scoped UserViewModel.
 * Text-change flows update the cached fields; the button and the keyboard Done action both call
 * sendSetPassword. A positive result on updatePasswordLiveData opens a success popup whose
 * callback finishes the activity.
 */
package com.briravia.app.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.R
import com.briravia.app.user.activity.SetPasswordActivity
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeUiSetPasswordBinding
import com.briravia.app.user.ui.dialog.SetPwdSuccessPop
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 设置新密码界面
 */
class SetPasswordFragment : BaseFragment<UeUiSetPasswordBinding>() {

    /**
     * Scoped to the host activity, so this instance and its LiveData are shared with anything else
     * that gets UserViewModel from the same activity.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(UserViewModel::class.java) }
    private val code: String by lazy { arguments?.getString("code") ?: "" }
    /**
     * These fields hold the latest text of each input, written only by the flows in initView.
     */
    private var inputPassword: String = ""
    private var confirmPassword: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): UeUiSetPasswordBinding {
        return UeUiSetPasswordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.etPassword.changeAsFlow()
            .onEach {
                inputPassword = it
                // Example: password abc12 and confirm abc1 disable the button, and typing 2
                // enables it; two empty fields also count as equal, so sendSetPassword shows the
                // empty-password toast for them.
                setConfirmClickable(inputPassword == confirmPassword)
            }
            .launchIn(lifecycleScope)
        binding.etConfirmPassword.changeAsFlow()
            .onEach {
                confirmPassword = it
                setConfirmClickable(inputPassword == confirmPassword)
            }
            .launchIn(lifecycleScope)
        binding.etConfirmPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendSetPassword()
            }
            // Returning false leaves the event unconsumed, so the keyboard still runs its default
            // handling.
            false
        }
        binding.tvNext.setOnClickListener {
            sendSetPassword()
        }
        bindSetPassword()
    }

    private fun setConfirmClickable(clickable: Boolean) {
        binding.tvNext.isClickable = clickable
        binding.tvNext.setBackgroundResource(
                if (clickable) R.drawable.ue_shape_login_button
                else R.drawable.ue_shape_login_button_unclick
        )
    }

    /**
     * The as? cast skips the label update when another activity hosts this fragment.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? SetPasswordActivity)?.updateLabel()
    }

    private fun sendSetPassword() {
        if (inputPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
            if (inputPassword != confirmPassword) {
                showErrorToast(R.string.ue_error_input_password)
                return
            }
            vm.updatePassword(code, null, confirmPassword)
        } else {
            showErrorToast(R.string.ue_error_password_empty)
        }
    }

    private fun bindSetPassword() {
        vm.updatePasswordLiveData.run {
            // The ViewModel outlives this fragment, so without clearing, a true left from an
            // earlier update would be delivered on observe and reopen the popup at once.
            value = null
            observe(this@SetPasswordFragment) {
                if (it.orFalse()) {
                    // Touching outside or pressing back cannot close this popup.
                    XPopup.Builder(requireContext()).run {
                        hasShadowBg(true)
                        dismissOnTouchOutside(false)
                        dismissOnBackPressed(false)
                        asCustom(SetPwdSuccessPop(requireContext()) {
                            requireActivity().finish()
                        })
                    }.show()
                }
            }
        }
    }

    companion object {
        /**
         * Built here, so the code always travels in arguments; if it is absent, an
         * empty string is used.
         */
        fun newInstance(code: String) = SetPasswordFragment().apply {
            arguments = Bundle().apply { putString("code", code) }
        }
    }
}
