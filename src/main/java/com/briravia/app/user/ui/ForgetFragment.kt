/*
 * Runs the first step of password recovery: it collects a mobile number and a verification code,
 * asks vm to send a code, checks it, and on success replaces itself with ResetPdFragment carrying
 * both values. Text flows from the two fields keep the mobile and code properties current, and
 * these properties gate the confirm button. verifyCodeState tells the send button and progress bar
 * whether a code request is in flight.
 */
package com.briravia.app.user.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.dsl.replaceFragment
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.user.R
import com.briravia.app.user.databinding.UeUiForgetBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 忘记密码
 */
class ForgetFragment : BaseLoginFragment<UeUiForgetBinding>() {

    private var mobile = ""
    private var code = ""

    /**
     * 1 means idle and 0 means a code request is pending; registerVerifyCodeState receives it
     * together with the send button and the progress bar.
     */
    private val verifyCodeState = MutableStateFlow(1)
    /**
     * Holds the latest code-check job so that onDestroy can cancel it.
     */
    private var checkJob: Job? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UeUiForgetBinding.inflate(layoutInflater)

    override fun getFragmentTag(): String = javaClass.canonicalName!!

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Starts the result at false before registerCheckData observes it, so the new observer
        // does not see an earlier true value and navigate straight away.
        vm.checkCodeResultLiveData.value = false
        updateNextClickable()
        initInputFlow()
    }

    override fun confirmClick() {
    }

    private fun initInputFlow() {
        getConfirmButton()?.setOnClickListener {
            checkCode()
        }
        binding.etMobile.changeAsFlow().onEach {
            mobile = it
            updateNextClickable()
        }.launchIn(lifecycleScope)
        binding.etCode.changeAsFlow().onEach {
            code = it
            updateNextClickable()
        }.launchIn(lifecycleScope)
        lifecycleScope.launch { registerVerifyCodeState(verifyCodeState, binding.btSendCode, binding.pbCode) }
        binding.btSendCode.setOnClickListener { getCodeClick() }
        // Returning false keeps the keyboard's default handling of the action.
        binding.etCode.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    checkCode()
                }

                else -> {}
            }
            false
        }

        updateNextClickable()
        tryGetCountDownFlow()
        registerCheckData()
    }

    private fun getCodeClick() {
        if (vm.checkMobile(mobile)) {
            verifyCodeState.value = 0
            setGetCodeClickable(false)
            // On success the countdown starts through tryGetCountDownFlow(true); on failure the
            // button is enabled again. In both cases the state returns to 1.
            vm.getForgetCode(mobile) { s ->
                if (s) {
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

    private fun updateNextClickable() {
        // For example, an entered mobile with an empty code keeps confirm disabled.
        setConfirmClickable(mobile.isNotEmpty() && code.isNotEmpty())
    }

    override fun setGetCodeClickable(clickable: Boolean, text: String) {
        binding.btSendCode.isClickable = clickable
        binding.btSendCode.text = text

        binding.btSendCode.setTextColor(
            if (clickable) Color.parseColor("#5792FB")
            else Color.parseColor("#4DFFFFFF")
        )
    }

    override fun getConfirmButton(): View? = binding.btLogin

    private fun checkCode() {
        hideKeyboard()
        // Only 11-character numbers pass, so a 10-digit entry shows the mobile error and sends no
        // request.
        if (mobile.isEmpty() || mobile.length != 11) {
            showErrorToast(R.string.ue_hint_mobile_error)
            return
        }

        if (code.isEmpty()) {
            showErrorToast(R.string.ue_hint_input_code)
            return
        }
        // 校验验证码
        checkJob = vm.checkMobileCode(
            binding.etMobile.text.toString().trim(),
            binding.etCode.text.toString().trim(),
            "2"
        )
    }

    private fun registerCheckData() {
        vm.checkCodeResultLiveData.observe(this@ForgetFragment) {
            // A true result opens the reset page, passing the trimmed field text rather than the
            // mobile and code properties.
            if (it) {
                // 跳转修改页面
                requireActivity().replaceFragment(
                    this,
                    ResetPdFragment.newInstance(
                        binding.etMobile.text.toString().trim(),
                        binding.etCode.text.toString().trim()
                    ),
                    R.id.flForget,
                    true
                )
            }
        }
    }

    override fun onDestroy() {
        // Cancels only a check that is still running, then drops the reference.
        if (checkJob?.isActive == true && checkJob?.isCompleted == false) {
            checkJob?.cancel()
        }
        checkJob = null
        super.onDestroy()
    }
}
