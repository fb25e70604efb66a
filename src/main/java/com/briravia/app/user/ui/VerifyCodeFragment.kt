/*
 * Runs the phone-code verification step: it shows the stored phone number, requests a code, and
 * checks the code the user typed. Typing in etCode keeps mobileCode current and turns the confirm
 * button on or off. A send click calls the view model, and getCodeStateLiveData then drives the
 * send button, toast and countdown. The countdown is kept in CountDownUtil under fragmentTag, so
 * reopening the screen resumes one that is still running. A successful check opens
 * ChangeBindFragment when verifyType is 1, otherwise SetPasswordFragment with the entered code.
 */
package com.briravia.app.user.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.db.dao.phone
import com.briravia.app.component.dsl.addFragment
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showYellowToast
import com.briravia.app.user.R
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeUiVerifyCodeBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VerifyCodeFragment : BaseFragment<UeUiVerifyCodeBinding>() {
    
    companion object {
        /**
         * The given type is stored under "verifyType". Here 1 sends request type "4" and any other
         * value sends "3".
         */
        fun newInstance(type: Int): VerifyCodeFragment = VerifyCodeFragment().apply {
            arguments = Bundle().apply {
                putInt("verifyType", type)
            }
        }
    }
    
    /** 加载弹框 */
    private val loadingProgress by lazy {
        ProgressDialog(requireActivity())
    }

    private val verifyType: Int by lazy {
        // With no arguments this falls back to 0, which takes the same path as any value other
        // than 1.
        arguments?.getInt("verifyType") ?: 0
    }

    private val vm: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * Holds the latest etCode text. It is sent in the check request and handed to
     * SetPasswordFragment.
     */
    private var mobileCode = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): UeUiVerifyCodeBinding {
        return UeUiVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Confirm stays disabled until the code field has text.
        setConfirmClickable(false)
        binding.tvMobile.text = phone
        binding.etCode.changeAsFlow().onEach {
            mobileCode = it
            setConfirmClickable(it.isNotEmpty())
        }.launchIn(lifecycleScope)
        bindGetCode()
        bindVerifyCode()
        // Without isPut, this only resumes a countdown that is already running for this tag.
        tryGetCountDownFlow()
    }

    private fun bindGetCode() {
        binding.tvGetCode.setOnClickListener {
            // Disabled at once so repeated taps cannot send again before a state arrives.
            setGetCodeClickable(false)
            vm.executeGetCode(mobile = null, type = if (verifyType == 1) "4" else "3")
        }
        vm.progressLiveData.observe(this) {
            it ?: return@observe
            if (it) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
            // Clearing the value makes the observer fire once more with null, which returns early,
            // so a stale show or dismiss is not replayed.
            vm.progressLiveData.value = null
        }
        vm.getCodeStateLiveData.observe(this) {
            // State 0 swaps the button for a progress bar; 1 and 2 show the button. Only 1 starts
            // the countdown; every other state re-enables sending.
            binding.tvGetCode.visibility = if (it == 1 || it == 2) View.VISIBLE else View.GONE
            binding.pbCode.visibility = if (it == 0) View.VISIBLE else View.GONE
            if (it != 1) {
                setGetCodeClickable(true)
            } else {
                showYellowToast(R.string.ue_hint_code_send_success)
                tryGetCountDownFlow(true)
            }
        }
    }

    private fun bindVerifyCode() {
        binding.tvNext.setOnClickListener {
            vm.executeCheckCode(
                mobile = null,
                type = if (verifyType == 1) "4" else "3",
                code = mobileCode
            )
        }
        setConfirmClickable(mobileCode.isNotEmpty())
        vm.checkCodeResultLiveData.observe(this) {
            // A false result is ignored, so the user stays here to retry.
            if (!it) return@observe
            requireActivity().addFragment(
                this, if (verifyType == 1) ChangeBindFragment.newInstance()
                else SetPasswordFragment.newInstance(mobileCode), R.id.flContent,
                true,
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
        }
    }

    private fun setGetCodeClickable(
        clickable: Boolean,
        text: String = getString(R.string.ue_send_code)
    ) {
        binding.tvGetCode.isClickable = clickable
        binding.tvGetCode.text = text
        binding.tvGetCode.setTextColor(Color.parseColor(if (clickable) "#5792FB" else "#999999"))
    }

    private fun tryGetCountDownFlow(isPut: Boolean = false) {
        val countDownRunning = CountDownUtil.countDownRunning(fragmentTag)
        setGetCodeClickable(!countDownRunning)
        // isPut is true right after a successful send, which starts a new countdown.
        if (isPut || countDownRunning) {
            CountDownUtil.getCountdownFlow(fragmentTag)?.onEach {
                // For example, 30 shows the sent text with "(30s)", and 0 restores the default
                // send label.
                if (it > 0) {
                    setGetCodeClickable(false, getString(R.string.ue_code_has_bean_send) + "(${it}s)")
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
        }
    }

    private fun setConfirmClickable(clickable: Boolean) {
        binding.tvNext.isClickable = clickable
        binding.tvNext.setBackgroundResource(if (clickable) R.drawable.ue_shape_login_button else R.drawable.ue_shape_login_button_unclick)
    }

    /**
     * Appending verifyType gives each verification type its own countdown.
     */
    private val fragmentTag: String get() = javaClass.canonicalName + verifyType
}
