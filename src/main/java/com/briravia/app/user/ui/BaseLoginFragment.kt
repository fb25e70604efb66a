/*
 * Shared base for login screens. It blocks the confirm action until the user agrees to the
 * protocol, switches the confirm button between enabled and disabled looks, and shows a per-tag
 * send-code countdown on the get-code button. The view model is taken from the host activity, so
 * sibling login fragments share the agreement state. Subclasses supply the confirm action, the tag
 * and the button, and override setGetCodeClickable to show the countdown text.
 */
package com.briravia.app.user.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.user.R
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.ui.dialog.AgreeProtocolDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseLoginFragment<VB : ViewBinding> : BaseFragment<VB>() {

    internal val vm: UserViewModel by lazy {
        ViewModelProvider(requireActivity())[UserViewModel::class.java]
    }

    abstract fun confirmClick()

    abstract fun getFragmentTag(): String

    abstract fun getConfirmButton(): View?

    fun sendConfirmRequest() {
        // Only a stored true counts as agreed, so a null or false value opens the dialog instead.
        if (isCheckProtocolState() && vm.protocolLiveData.value != true) {
            showProtocolDialog()
        } else {
            confirmClick()
        }
    }

    private fun showProtocolDialog() {
        XPopup.Builder(requireContext())
            .asCustom(AgreeProtocolDialog(requireActivity()) {
                // The callback only posts the result and does not call confirmClick, so the user
                // must tap confirm again after agreeing.
                vm.protocolLiveData.postValue(it)
            })
            .show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The button stays disabled until something calls setConfirmClickable(true).
        setConfirmClickable(false)
    }

    /**
     * 设置按钮可不可点
     */
    internal fun setConfirmClickable(clickable: Boolean) {
        getConfirmButton()?.isClickable = clickable
        getConfirmButton()?.setBackgroundResource(
            if (clickable) R.drawable.ue_shape_login_button
            else R.drawable.ue_shape_login_button_unclick
        )
    }

    open fun isCheckProtocolState() = true

    /**
     * 尝试获取发送验证码倒计时状态
     */
    internal fun tryGetCountDownFlow(isPut: Boolean = false) {
        // Timers are keyed by the fragment tag, so re-entering a screen with a running countdown
        // restores its disabled state.
        val countDownRunning = CountDownUtil.countDownRunning(getFragmentTag())
        setGetCodeClickable(!countDownRunning)

        // With isPut true the flow is collected even when no countdown is running yet. For
        // example, a count of 42 shows the sent text plus "(42s)", and a count of 0 re-enables the
        // button.
        if (isPut || countDownRunning) {
            CountDownUtil.getCountdownFlow(getFragmentTag())?.onEach { count ->
                if (count > 0) {
                    setGetCodeClickable(
                        false,
                        getString(R.string.ue_code_has_bean_send) + "(${count}s)"
                    )
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
        }
    }

    /**
     * The default does nothing, so the countdown is invisible unless a subclass overrides this.
     */
    open fun setGetCodeClickable(clickable: Boolean, text: String = getString(R.string.ue_send_code)) {

    }

    suspend fun registerVerifyCodeState(
        vState: MutableStateFlow<Int>,
        desView: View?,
        progressView: View?
    ) {
        // collect suspends until the caller's coroutine is cancelled.
        vState.collect {
            // States 1 and 2 show the description, state 0 shows the progress view, and any other
            // value hides both.
            desView?.visibility = if (it == 1 || it == 2) View.VISIBLE else View.GONE
            progressView?.visibility = if (it == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
