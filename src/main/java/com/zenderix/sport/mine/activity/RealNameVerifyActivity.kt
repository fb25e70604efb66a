/*
 * Screen where a user looks up and submits real-name verification. On start it asks the view model
 * for the current record, and the observed query state switches the page between a loading view, a
 * retry link, the input form or a result. Three inputs feed cached strings that gate the submit
 * button; submit, a passed code check or the retry links call into the view model, whose LiveData
 * results drive the dialog, toasts and result view. The send-code button uses a countdown kept by
 * CountDownUtil under a fixed key, so a running countdown is picked up when the screen opens.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.dao.phone
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showYellowToast
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.RealNameViewModel
import com.zenderix.sport.mine.databinding.MiActivityRealnameVerifyBinding
import com.zenderix.sprot.app.social.dsl.click2CustomService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.MINE_REAL_NAME)
class RealNameVerifyActivity : BaseBindingActivity<MiActivityRealnameVerifyBinding>() {

    companion object {
        /**
         * Key passed to every CountDownUtil call here, so tryGetCountDownFlow can find a countdown
         * started by an earlier send.
         */
        private const val REAL_NAME_TAG = "realName"
    }

    private val vm: RealNameViewModel by lazy { ViewModelProvider(this).get(RealNameViewModel::class.java) }
    private val loadingProgress: ProgressDialog by lazy { ProgressDialog(this) }

    /**
     * Latest text of the three inputs, written by the change flows in initView and read both for
     * submit gating and for authRealName.
     */
    private var realName: String = ""
    private var carNo: String = ""
    private var code: String = ""

    override fun getViewBinding(): MiActivityRealnameVerifyBinding {
        return MiActivityRealnameVerifyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navBack.setOnClickListener { onBackPressed() }
        // Each flow is collected in lifecycleScope, so collection ends when the activity is
        // destroyed.
        binding.etRealName.changeAsFlow().onEach {
            realName = it
            updateSubmitViewState()
        }.launchIn(lifecycleScope)
        binding.etCard.changeAsFlow().onEach {
            carNo = it
            updateSubmitViewState()
        }.launchIn(lifecycleScope)
        binding.etCode.changeAsFlow().onEach {
            code = it
            updateSubmitViewState()
        }.launchIn(lifecycleScope)

        binding.tvSubmit.setOnClickListener {
            vm.authRealName(realName, carNo, code)
        }

        binding.tvRetry.setOnClickListener { vm.getRealName() }
        // Returns to the input form without a new query; the fields keep their text.
        binding.tvErrorRetry.setOnClickListener { setStateVerify() }

        binding.tvContactService.click2CustomService()
        binding.tvMobile.text = phone
        bindRealNameInfo()
        // Must run after setOnClickListener above, because setting a click listener makes the view
        // clickable again and would undo the gating.
        updateSubmitViewState()
        bindGetCode()
        bindRealName()
        // Likewise resets tvGetCode's clickability after bindGetCode set its click listener.
        tryGetCountDownFlow()
        vm.getRealName()
    }

    private fun bindRealNameInfo() {
        // A state other than 0, 1 or 2 leaves the views as they are.
        vm.queryRealNameLiveData.observe(this) { info ->
            when (info.state) {
                // loading
                0 -> setStateQuerying()
                // success
                1 -> {
                    val realNameBean = info.realName
                    if (realNameBean == null) setStateQueryFailed() else {
                        // Only realNameAuth == 1 counts as verified; any other value shows the
                        // form.
                        if (realNameBean.realNameAuth == 1)
                            setVerifySuccess()
                        else
                            setStateVerify()
                    }
                }
                // failed
                2 -> setStateQueryFailed()
            }
        }
    }

    /**
     * 查询实名信息中
     */
    private fun setStateQuerying() {
        // Each state method sets all six views, so the last one called fully decides the page.
        binding.clAuth.gone()
        binding.tvRetry.gone()
        binding.pbLoading.show()
        binding.tvResult.gone()
        binding.tvErrorHint.gone()
        binding.tvErrorRetry.gone()
    }

    /**
     * 查询实名信息失败
     */
    private fun setStateQueryFailed() {
        binding.clAuth.gone()
        binding.tvRetry.show()
        binding.pbLoading.gone()
        binding.tvResult.gone()
        binding.tvErrorHint.gone()
        binding.tvErrorRetry.gone()
    }

    /**
     * 请求输入实名信息
     */
    private fun setStateVerify() {
        binding.clAuth.show()
        binding.tvRetry.gone()
        binding.pbLoading.gone()
        binding.tvResult.gone()
        binding.tvErrorHint.gone()
        binding.tvErrorRetry.gone()
    }

    /**
     * 实名失败
     */
    private fun setVerifyError() {
        binding.clAuth.gone()
        binding.tvRetry.gone()
        binding.pbLoading.gone()
        binding.tvResult.apply {
            // Icon is drawn above the text at 35 dp.
            setDrawableTop(R.mipmap.mi_ic_real_name_failed, 35.dp)
            text = "实名认证失败！"
        }.show()
        binding.tvErrorHint.show()
        binding.tvErrorRetry.show()
    }

    /**
     * 实名成功
     */
    private fun setVerifySuccess() {
        binding.clAuth.gone()
        binding.tvRetry.gone()
        binding.pbLoading.gone()
        binding.tvResult.apply {
            setDrawableTop(R.mipmap.mi_ic_real_name_success, 35.dp)
            text = "实名认证已通过！"
        }.show()
        binding.tvErrorHint.gone()
        binding.tvErrorRetry.gone()
    }

    /**
     * 审核中
     */
    private fun setVerifyAuthing() {
        binding.clAuth.gone()
        binding.tvRetry.gone()
        binding.pbLoading.gone()
        binding.tvResult.apply {
            setDrawableTop(R.mipmap.mi_ic_real_name_ing, 35.dp)
            text = "实名认证审核中，请耐心等待…！"
        }.show()
        binding.tvErrorHint.gone()
        binding.tvErrorRetry.gone()
    }

    /**
     * 绑定获取验证码
     */
    private fun bindGetCode() {
        // 点击获取验证码
        binding.tvGetCode.setOnClickListener {
            // Disabled at once so repeated taps cannot send again while the request is pending.
            setGetCodeClickable(false)
            vm.getVerifyCode(null, "3")
        }
        // 处理验证码发送结果
        vm.getCodeStateLiveData.observe(this) {
            if (it != null) {
                // 0 swaps the button for a spinner, 1 or 2 show the button, and any other value
                // hides both.
                binding.tvGetCode.isVisible = it == 1 || it == 2
                binding.pbCode.isVisible = it == 0
                // Only 1 starts a countdown (isPut = true); every other value re-enables the
                // button.
                if (it == 1) {
                    showYellowToast(R.string.mi_hint_code_send_success)
                    tryGetCountDownFlow(true)
                } else {
                    setGetCodeClickable(true)
                }
                // Cleared after handling so the same result is not handled again when LiveData
                // re-delivers its last value; the null this posts is skipped by the check above.
                vm.getCodeStateLiveData.value = null
            }
        }
        // 检查验证码
        vm.checkCodeResultLiveData.observe(this) {
            // A passed check submits the same cached values as the submit button.
            if (it == true)
                vm.authRealName(realName, carNo, code)
        }
    }

    private fun bindRealName() {
        vm.progressLiveData.observe(this) { if (it == true) loadingProgress.show() else loadingProgress.dismiss() }
        vm.realNameLiveData.observe(this) {
            // True shows a toast and closes the screen; false or null shows the failure view.
            if (it == true) {
                showYellowToast("实名认证成功！")
                finish()
            } else {
                setVerifyError()
            }
        }
    }

    /**
     * 更新绑定提交按钮的状态
     */
    private fun updateSubmitViewState() {
        binding.tvSubmit.apply {
            // Only lengths are checked: a non-empty name, an 18-character ID and a 6-character
            // code enable it, while a 17-character ID leaves it disabled.
            isClickable = realName.isNotEmpty() && carNo.length == 18 && code.length == 6
            setBackgroundResource(
                if (isClickable) R.drawable.mi_shape_4465fe_6ac2f6_cor22 else R.drawable.mi_shape_bbbbbb_cor22
            )
        }
    }

    /**
     * 尝试获取倒计时
     */
    private fun tryGetCountDownFlow(isPut: Boolean = false) {
        // Also sets the button state, so the button is disabled while a countdown runs even before
        // any tick arrives.
        val running = CountDownUtil.countDownRunning(REAL_NAME_TAG)
        setGetCodeClickable(!running)
        // Collects ticks when a countdown was just started (isPut) or is already running; if no
        // flow is returned, nothing is collected.
        if (isPut || running) CountDownUtil.getCountdownFlow(REAL_NAME_TAG)?.onEach {
            // A tick of 42 shows the sent label plus "(42s)"; 0 or less restores the default
            // label.
            if (it > 0) setGetCodeClickable(
                false,
                getString(R.string.mi_code_has_bean_send) + "(${it}s)"
            )
            else
                setGetCodeClickable(true)
        }?.launchIn(lifecycleScope)
    }

    /**
     * Clickable buttons show blue text and disabled ones grey; text defaults to the send-code
     * label.
     */
    private fun setGetCodeClickable(clickable: Boolean, text: String = getString(R.string.mi_send_code)) {
        binding.tvGetCode.isClickable = clickable
        binding.tvGetCode.text = text
        binding.tvGetCode.setTextColor(Color.parseColor(if (clickable) "#5792FB" else "#999999"))
    }
}
