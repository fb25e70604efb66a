/*
 * Phone-number and SMS-code login screen built on BaseLoginFragment. Typing in the mobile and code
 * fields updates the local strings and keeps the confirm button enabled only while vm.checkMobile
 * accepts the number and a code is present. Tapping the send-code button requests a code through
 * vm.getLoginCode, and verifyCodeState is observed together with that button and its progress bar.
 * confirmClick hands the stored mobile and code to vm.codeLogin.
 */
package com.briravia.app.user.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.R
import com.briravia.app.user.databinding.UeUiCodeLoginBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CodeLoginFragment : BaseLoginFragment<UeUiCodeLoginBinding>() {

    private var mobile = ""
    private var code = ""
    /**
     * Starts at 1; getCodeClick sets it to 0 while a code request is pending and back to 1 when
     * the callback arrives, on success or failure.
     */
    private val verifyCodeState = MutableStateFlow(1)

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UeUiCodeLoginBinding {
        return UeUiCodeLoginBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getConfirmButton()?.setOnClickListener {
            sendLogin()
        }
        binding.etCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                sendLogin()
            }
            // Returning false leaves the editor action unconsumed, so default IME handling still
            // runs after sendLogin.
            false
        }
        binding.etMobile.changeAsFlow().onEach {
            mobile = it
            // Both collectors recompute the same condition, so a valid number with an empty code
            // keeps the button disabled.
            setConfirmClickable(vm.checkMobile(mobile) && code.isNotEmpty())
        }.launchIn(vm.viewModelScope)
        binding.etCode.changeAsFlow().onEach {
            code = it
            setConfirmClickable(vm.checkMobile(mobile) && code.isNotEmpty())
        }.launchIn(vm.viewModelScope)
        binding.btSendCode.setOnClickListener {
            getCodeClick()
        }
        // 监听状态
        vm.viewModelScope.launch {
            registerVerifyCodeState(verifyCodeState, binding.btSendCode, binding.pbCode)
        }
        tryGetCountDownFlow()
    }

    private fun sendLogin() {
        hideKeyboard()
        when {
            // Only emptiness is checked here; number format is checked by vm.checkMobile in the
            // collectors and getCodeClick.
            mobile.isEmpty() -> {
                showErrorToast(R.string.ue_hint_input_mobile)
            }
            code.isEmpty() -> {
                showErrorToast(R.string.ue_hint_input_code)
            }
            else -> sendConfirmRequest()
        }
    }

    private fun getCodeClick() {
        if (vm.checkMobile(mobile)) {
            verifyCodeState.value = 0
            // Disabled before the request so it cannot be repeated while pending; a failed request
            // re-enables it, while success passes true to tryGetCountDownFlow instead.
            setGetCodeClickable(false)
            vm.getLoginCode(mobile) {
                if (it) {
                    tryGetCountDownFlow(true)
                } else {
                    setGetCodeClickable(true)
                }
                verifyCodeState.value = 1
            }
        } else {
            showErrorToast(R.string.ue_hint_mobile_error)
        }
    }

    override fun setGetCodeClickable(clickable: Boolean, text: String) {
        binding.btSendCode.apply {
            isClickable = clickable
            setText(text)
            // The colour follows clickable: opaque blue when enabled, white with a low alpha when
            // disabled.
            setTextColor(
                Color.parseColor(
                    if (clickable) {
                        "#5792FB"
                    } else {
                        "#4DFFFFFF"
                    }
                )
            )
        }
    }

    override fun getConfirmButton(): View? =
        binding.btLogin

    override fun getFragmentTag(): String =
        this::class.java.canonicalName

    override fun confirmClick() {
        vm.codeLogin(mobile, code)
    }

}
