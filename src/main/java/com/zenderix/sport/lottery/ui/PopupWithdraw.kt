/*
 * Shows a bottom popup that confirms a withdrawal: it caps the amount so that amount plus fee fits
 * the balance, collects a six-digit code, and submits it through WithdrawViewModel. The popup is
 * its own ViewModelStoreOwner, so its view model lives until dismiss clears the store. Code
 * requests report their state through getCodeStateLiveData, which starts a countdown held in
 * CountDownUtil under a fixed tag. Because that countdown is looked up at init, a new popup picks
 * up a countdown that is still running. A successful withdrawal opens the success screen, removes
 * the countdown and dismisses.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.CountDownUtil
import com.briravia.app.component.db.dao.phone
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showYellowToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.activity.WithdrawSuccessActivity
import com.zenderix.sport.lottery.databinding.LoPopupWithdrawVerifyBinding
import com.zenderix.sport.lottery.model.WithdrawViewModel
import com.zenderix.sport.lottery.model.bean.BankCardBean
import com.lxj.xpopup.core.BottomPopupView
import java.text.DecimalFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PopupWithdraw(context: Context,
                    private val balance: Float,
                    private var amount: Float,
                    private val fee: Float,
                    private val bankCard: BankCardBean?
) : BottomPopupView(context), ViewModelStoreOwner {
    private val loadProgress by lazy { ProgressDialog() }
    /**
     * Returned by getViewModelStore, so vm below is scoped to this popup instance and dropped when
     * dismiss clears it.
     */
    private val modelStore = ViewModelStore()
    private val vm by lazy {
        ViewModelProvider(this).get(WithdrawViewModel::class.java)
    }
    /**
     * Latest text of the code field, fed by the flow in initPopupContent and read by the withdraw
     * click.
     */
    private var mobileCode = ""

    override fun getViewModelStore(): ViewModelStore {
        return modelStore
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lo_popup_withdraw_verify
    }
    private val binding by lazy { LoPopupWithdrawVerifyBinding.bind(popupImplView) }

    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvMobile.text = phone.toString()
        // Example: balance 100, fee 2, requested 99 gives 101 > 100, so amount becomes 98 and the
        // labels and the withdraw call use 98.
        if (amount + fee > balance) {
            amount = balance - fee
        }
        binding.tvAmount.text = "￥" +  DecimalFormat("0.00").format(amount)
        binding.tvFee.text = "￥" +  DecimalFormat("0.00").format(fee)
        // Each edit stores the text and re-evaluates the confirm button; collection runs in
        // lifecycleScope.
        binding.etCode.changeAsFlow()
            .onEach {
                mobileCode = it
                updateConfirmClickable()
            }.launchIn(lifecycleScope)
        binding.tvWithdraw.setOnClickListener {
            // A null card or null card id is sent as 0.
            vm.withdraw(bankCard?.bankCardId?:0, amount, mobileCode)
        }
        bindGetCode()
        bindWithdraw()
        // Runs once with an empty code, so confirm starts disabled.
        updateConfirmClickable()
        // With no argument, this only attaches to a countdown that is already running under the
        // tag.
        tryGetCountDownFlow()
    }

    private fun bindWithdraw() {
        vm.progressLiveData.observe(this) {
            if (it == true) {
                loadProgress.show()
            } else {
                loadProgress.dismiss()
            }
        }
        vm.withdrawLiveData.observe(this) {
            if (it == true) {
                WithdrawSuccessActivity.start(
                    context,
                    amount,
                    fee,
                    bankCard?.let { "${it.bankName}("+ it.lastCardNo +")" }?:""
                )
                // Removing the countdown lets the next popup start with the get-code button
                // enabled.
                CountDownUtil.removeCount(WITHDRAW_VERIFY_TAG)
                dismiss()
            }
        }
    }

    private fun bindGetCode() {
        binding.tvGetCode.setOnClickListener {
            // Disabled at once so that repeated taps cannot send a second request before a state
            // arrives.
            setGetCodeClickable(false)
            //触发验证码获取
            vm.getWithdrawCode()
        }
        vm.getCodeStateLiveData.observe(this) {
            it?.let {
                // State 0 shows the progress bar, 1 and 2 show the button, and any other value
                // hides both; every state except 1 re-enables the button.
                binding.tvGetCode.visibility = if (it == 1 || it == 2) View.VISIBLE else View.GONE
                binding.pbCode.visibility = if (it == 0) View.VISIBLE else View.GONE
                if (it == 1) {
                    //触发倒计时
                    showYellowToast(R.string.lo_hint_code_send_success)
                    tryGetCountDownFlow(true)
                } else {
                    setGetCodeClickable(true)
                }
                //消费完成，清除状态
                vm.getCodeStateLiveData.value = null
            }
        }
    }

    private fun tryGetCountDownFlow(isPut: Boolean = false) {
        val hasCountDown = CountDownUtil.countDownRunning(WITHDRAW_VERIFY_TAG)
        setGetCodeClickable(!hasCountDown)
        //防止重复触发,第一次触发或者刚点击的时候获取
        if (isPut || hasCountDown)
            // Each positive tick shows the remaining seconds, for example 42 appends "(42s)"; zero
            // restores the default label and enables the button.
            CountDownUtil.getCountdownFlow(WITHDRAW_VERIFY_TAG)?.onEach {
                if (it > 0) {
                    setGetCodeClickable(false,
                        context.getString(R.string.lo_code_has_bean_send)+ "(" + it + "s)"
                    )
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
    }

    private fun setGetCodeClickable(boolean: Boolean, text: String = context.getString(R.string.lo_send_code)) {
        //设置样式
        binding.tvGetCode.isClickable = boolean
        binding.tvGetCode.text = text
        binding.tvGetCode.setTextColor(Color.parseColor(if (boolean) "#5792FB" else "#999999"))
    }

    private fun updateConfirmClickable() {
        binding.tvWithdraw.run {
            // Exactly six characters are required, and the value set here is read on the next line
            // to pick the background.
            isClickable = mobileCode.length == 6
            setBackgroundResource(
                if (isClickable) R.drawable.lo_shape_4465fe_2_6ac2f6_cor22 else R.drawable.lo_shape_bbbbbb_cor22
            )
        }
    }

    override fun dismiss() {
        // Clearing the store before super.dismiss releases this popup's view model.
        modelStore.clear()
        super.dismiss()
    }

    companion object {
        private const val WITHDRAW_VERIFY_TAG = "withdraw_verify"
    }
}
