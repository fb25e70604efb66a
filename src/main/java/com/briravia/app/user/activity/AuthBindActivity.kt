/*
 * Binds a mobile number to the signed-in user by collecting a phone number and an SMS code, then
 * submitting both with the current user id through UserViewModel. Edits to both fields are
 * mirrored into inputMobile and inputCode as flows, and those two strings drive the submit styling
 * and validation. Requesting a code reports a state through getCodeStateLiveData, which switches
 * between the button and a progress bar and, on success, starts a countdown kept by CountDownUtil
 * under BIND_TAG. Each LiveData observer ignores null and resets the value to null once handled,
 * so a value is acted on only once.
 */
package com.briravia.app.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.dao.getUserId as currentUserId
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.briravia.app.user.R
import com.briravia.app.user.core.model.UserViewModel
import com.briravia.app.user.databinding.UeActivityAuthBindMobileBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.USER_AUTH_BIND_MOBILE)
class AuthBindActivity : BaseBindingActivity<UeActivityAuthBindMobileBinding>() {

    override fun getViewBinding(): UeActivityAuthBindMobileBinding {
        return UeActivityAuthBindMobileBinding.inflate(layoutInflater)
    }

    private var inputMobile = ""
    private var inputCode = ""

    private val progressDialog by lazy { ProgressDialog(this) }
    private val vm by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * Key for the shared countdown in CountDownUtil; because the countdown is kept outside this
     * activity, reopening the screen can pick up a countdown that is still running.
     */
    private val BIND_TAG = "auth_login_bind"

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Each emitted text replaces the stored value and restyles the submit button; the
        // collection stops with the activity's lifecycle scope.
        binding.etMobile.changeAsFlow()
            .onEach {
                inputMobile = it
                updateSubmitViewState()
            }
            .launchIn(lifecycleScope)
        binding.etCode.changeAsFlow()
            .onEach {
                inputCode = it
                updateSubmitViewState()
            }
            .launchIn(lifecycleScope)
        binding.tvSubmit.setOnClickListener {
            if (verifyInput()) {
                // Submitting needs an 11-character number and a 6-character code; verifyInput
                // shows an error toast for the first check that fails.
                vm.bindMobile(currentUserId(), inputMobile, inputCode)
            }
        }

        bindLogin()
        bindGetCode()

        // Called without isPut, so it subscribes only if a countdown for BIND_TAG is already
        // running, for example one started on an earlier visit.
        tryGetCountDownFlow()
    }

    private fun bindLogin() {
        vm.progressLiveData.observe(this) {
            it ?: return@observe
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
            // Clearing the value means the same progress state is not handled again.
            vm.progressLiveData.value = null
        }

        vm.updateMobileLiveData.observe(this) {
            it ?: return@observe
            if (it) {
                // 更新手机号成功 直接关闭
                finish()
            }
            vm.updateMobileLiveData.value = null
        }
    }

    private fun bindGetCode() {
        binding.tvGetCode.setOnClickListener {
            if (verifyMobile()) {
                // Disabled before the request so repeated taps cannot send several requests; the
                // state observer re-enables it unless the send succeeds.
                setGetCodeClickable(false)
                vm.executeGetCode(inputMobile, "2")
            }
        }
        vm.getCodeStateLiveData.observe(this) {
            it ?: return@observe
            // State 1 or 2 shows the button, state 0 shows the progress bar, and any other value
            // hides both.
            binding.tvGetCode.visibility =
                if (it == 1 || it == 2) View.VISIBLE else View.GONE
            binding.pbCode.visibility =
                if (it == 0) View.VISIBLE else View.GONE
            if (it == 1) {
                showYellowToast(R.string.ue_hint_code_send_success)
                // isPut is true here, so the countdown flow is collected even when
                // countDownRunning returned false.
                tryGetCountDownFlow(true)
            } else {
                setGetCodeClickable(true)
            }
            vm.getCodeStateLiveData.value = null
        }
    }

    /**
     * Only the background changes; the button stays clickable, and the click handler still runs
     * the length checks.
     */
    private fun updateSubmitViewState() {
        binding.tvSubmit.setBackgroundResource(
            if (inputMobile.length == 11 && inputCode.length == 6)
                R.drawable.ue_shape_4465fe_2_6ac2f6_cor12
            else
                R.drawable.ue_shape_bbbbbb_cor12
        )
    }

    private fun verifyMobile(): Boolean {
        if (inputMobile.length != 11) {
            showErrorToast(R.string.ue_hint_mobile_error)
            return false
        }
        return true
    }

    private fun verifyCode(): Boolean {
        if (inputCode.length != 6) {
            showErrorToast(R.string.ue_hint_code_error)
            return false
        }
        return true
    }

    private fun verifyInput(): Boolean {
        return verifyMobile() && verifyCode()
    }

    private fun setGetCodeClickable(clickable: Boolean, text: String = getString(R.string.ue_send_code)) {
        binding.tvGetCode.isClickable = clickable
        binding.tvGetCode.text = text
        binding.tvGetCode.setTextColor(if (clickable) Color.parseColor("#5792FB") else Color.parseColor(
            "#999999"
        ))
    }


    /**
     * Sets clickability from whether a countdown is running, then collects its ticks. A tick of 5
     * shows the sent-code text followed by "(5s)", and a tick of 0 or less restores the normal
     * clickable label. A null flow is skipped.
     */
    private fun tryGetCountDownFlow(isPut: Boolean = false) {
        val isCountDowning = CountDownUtil.countDownRunning(BIND_TAG)
        setGetCodeClickable(!isCountDowning)
        if (isPut || isCountDowning) {
            // 正在倒计时 注册倒计时监听并处理
            val countDownFlow = CountDownUtil.getCountdownFlow(BIND_TAG)
            countDownFlow?.onEach {
                if (it > 0) {
                    setGetCodeClickable(
                        false,
                        getString(R.string.ue_code_has_bean_send) + "($it" + "s)"
                    )
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
        }
    }

}
