/*
 * Screen for cancelling the signed-in account, with an SMS code and a written reason as input.
 * Text-change flows on the two fields copy their text into the two string fields and recheck
 * whether confirm is usable. The code button asks the view model for an SMS code, and a state
 * LiveData switches it between a progress bar and the button. A countdown in CountDownUtil, keyed
 * by a fixed tag, drives the button's label and lock, and is picked up again on entry if still
 * running. A successful unregister result shows a toast and calls AppManager.restartApp.
 */
package com.zenderix.sport.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.dao.getPhone
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showYellowToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.AccountViewModel
import com.zenderix.sport.mine.databinding.MiActivityWriteOffAccountBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 注销账户
 */
class WriteOffAccountActivity : BaseBindingActivity<MiActivityWriteOffAccountBinding>() {

    companion object {
        /**
         * Key for both starting and looking up this screen's countdown, so reopening the screen
         * can find one already running.
         */
        private const val WRITE_OFF_TAG = "writeOffAccountCode"
    }

    /**
     * Latest field texts, kept current by the input flows and sent unchanged by confirm.
     */
    private var reasonStr: String = ""
    private var mobileCode: String = ""

    private val vm: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    private val loadingProgress: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    override fun getViewBinding() = MiActivityWriteOffAccountBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        binding.navTitle.setOnClickListener { onBackPressed() }

        binding.tvMobile.text = getPhone()
        binding.etCode.changeAsFlow().onEach {
            mobileCode = it
            updateConfirmClickable()
        }.launchIn(lifecycleScope)
        binding.etReason.changeAsFlow().onEach {
            reasonStr = it
            binding.tvReasonInputCount.text = "${reasonStr.length}/200"
            updateConfirmClickable()
        }.launchIn(lifecycleScope)
        binding.tvConfirm.setOnClickListener {
            vm.unRegisterAccount(reasonStr, mobileCode)
        }

        bindViewModel()
        bindGetCode()
        // Runs after the click listener is set, because setOnClickListener makes a view clickable;
        // with both fields empty this leaves confirm disabled.
        updateConfirmClickable()
        // Resumes the countdown label if one started earlier is still running.
        tryGetCountDownFlow()
    }

    private fun bindViewModel() {
        vm.progressLiveData.observe(this) {
            if (it == true) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }
        vm.unRegisterLiveData.observe(this) {
            if (it) {
                Toast.makeText(this, "账号注销成功！", Toast.LENGTH_LONG).show()
                AppManager.restartApp()//重启
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun bindGetCode() {
        binding.tvGetCode.setOnClickListener {
            setGetCodeClickable(false)
            vm.getSmsCode()
        }
        vm.getCodeStateLiveData.observe(this) {
            if (it == null) return@observe
            // State 0 shows only the progress bar, 1 and 2 show the button, and any other non-null
            // value hides both.
            binding.tvGetCode.isVisible = it == 1 || it == 2
            binding.pbCode.isVisible = it == 0
            if (it == 1) {//发送成功
                showYellowToast(R.string.mi_hint_code_send_success)
                tryGetCountDownFlow(isPut = true)
            } else {
                setGetCodeClickable(true)
            }
            // Clearing the value stops LiveData from replaying the last state when the observer
            // attaches again; the resulting null is skipped by the check above.
            vm.getCodeStateLiveData.value = null
        }
    }

    private fun tryGetCountDownFlow(isPut: Boolean = false) {
        val isRunning = CountDownUtil.countDownRunning(WRITE_OFF_TAG)
        setGetCodeClickable(!isRunning)
        // Collects the flow when a code was just sent or a countdown is still running; otherwise
        // the button stays enabled.
        if (isPut || isRunning) {
            CountDownUtil.getCountdownFlow(WRITE_OFF_TAG)
                ?.onEach {
                    // At 45 the label reads the sent text plus "(45s)"; reaching 0 restores the
                    // send label and unlocks the button.
                    if (it > 0) {
                        setGetCodeClickable(false, com.briravia.app.component.dsl.getString(R.string.mi_code_has_bean_send) + "(${it}s)")
                    } else {
                        setGetCodeClickable(true)
                    }
                }?.launchIn(lifecycleScope)
        }
    }

    private fun updateConfirmClickable() {
        binding.tvConfirm.apply {
            // Code "12345" keeps confirm disabled whatever the reason; "123456" with reason "abc"
            // enables it.
            isClickable = mobileCode.length == 6 && reasonStr.length >= 3
            setBackgroundResource(if (isClickable) {
                R.drawable.mi_shape_4465fe_2_6ac2f6_cor17
            } else {
                R.drawable.mi_shape_bbbbbb_cor22
            })
        }
    }

    private fun setGetCodeClickable(clickable: Boolean, text: String = com.briravia.app.component.dsl.getString(R.string.mi_send_code)) {
        binding.tvGetCode.isClickable = clickable
        binding.tvGetCode.text = text
        // Blue text when clickable, grey when locked.
        binding.tvGetCode.setTextColor(Color.parseColor(if (clickable) "#5792FB" else "#999999"))
    }

}
