/*
 * A withdrawal screen that lets the user request a payout of their balance to a chosen bank card.
 * On creation it sets up click handlers, observes the view model's progress and balance/card
 * LiveData and two event-bus events, then asks the view model to load the balance and cards.
 * Loaded data fills withdrawBalanceBean and selectCard. Those two values, together with the typed
 * inputAmount, decide whether the apply button is enabled. Tapping apply checks the amount again
 * and opens a confirmation popup. Events from other screens either reload the data or replace the
 * selected card.
 */
package com.zenderix.sport.lottery.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityWithdrawBinding
import com.zenderix.sport.lottery.model.WithdrawViewModel
import com.zenderix.sport.lottery.model.bean.BankCardBean
import com.zenderix.sport.lottery.model.bean.SelectWithdrawCardEvent
import com.zenderix.sport.lottery.model.bean.WithDrawBalanceBean
import com.zenderix.sport.lottery.model.bean.WithdrawEvent
import com.zenderix.sport.lottery.ui.PopupWithdraw
import com.zenderix.sprot.app.social.dsl.click2CustomService
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WithdrawActivity : BaseBindingActivity<LoActivityWithdrawBinding>() {

    private val vm: WithdrawViewModel by lazy {
        ViewModelProvider(this)[WithdrawViewModel::class.java]
    }
    private val loadingProgress by lazy { ProgressDialog(this) }
    override fun getViewBinding() = LoActivityWithdrawBinding.inflate(layoutInflater)
    private var withdrawBalanceBean: WithDrawBalanceBean? = null //提现余额/提现手续费
    /**
     * The apply handler rejects amounts strictly below this value, so an amount of exactly 100
     * passes. The enable check in updateConfirmClickable does not use it.
     */
    private val MIN_WITHDRAW_AMOUNT = 100F // 最小提现金额
    /**
     * bindWithdrawBalance only fills this when it is null. A card picked through
     * SelectWithdrawCardEvent therefore survives later reloads.
     */
    private var selectCard: BankCardBean? = null //选择的提现卡 默认为第一张
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvWithDrawRules.setOnClickListener {
            runUrl(this, NetConstant.WITHDRAW_RULES, "提现说明")
        }
        binding.tvContactService.click2CustomService()

        binding.llAddCard.setOnClickListener {
            //添加银行卡
            startActivity(Intent(this, AddBankCardActivity::class.java))
        }

        binding.llWithdrawCard.setOnClickListener {
            //提现银行卡选择
            SelectWithdrawCardActivity.start(this)
        }

        //全部提现
        binding.tvWithDrawAll.setOnClickListener {
            // An unloaded balance counts as 0, so the button does nothing until data arrives.
            val originAmount = withdrawBalanceBean?.amount ?: 0F
            if (originAmount > 0F) {
                //设置余额,并调整光标位置
                binding.etAmount.setText(DecimalFormat("0.00").format(originAmount))
                binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                updateConfirmClickable()
            }
        }

        //提现数字输入
        binding.etAmount.changeAsFlow()
            .onEach {
                // The raw text is kept unparsed. Parsing happens in updateConfirmClickable and in
                // the apply handler.
                inputAmount = it
                binding.ivClearInput.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                updateConfirmClickable()//更新提现按钮是否可点击
            }.launchIn(lifecycleScope)

        //清除输入
        binding.ivClearInput.setOnClickListener {
            binding.etAmount.setText("")
        }

        binding.tvError.setOnClickListener {
            // Retries the load. tvError is only visible after a failed load (state 2).
            vm.getBalanceAndBankCard()
        }

        binding.tvApplyWithdraw.setOnClickListener {
            // If the balance has not loaded yet, the tap is silently ignored. A missing card
            // produces the toast at the end.
            withdrawBalanceBean?.let { balanceBean ->
                selectCard?.let { card ->
                    val withdrawAmount = if (inputAmount.isEmpty()) {
                        // Empty input counts as 0, which then fails the minimum check below.
                        0F
                    } else inputAmount.toFloat()
                    if (withdrawAmount < MIN_WITHDRAW_AMOUNT) {
                        showErrorToast("提现金额需大于 ${MIN_WITHDRAW_AMOUNT} 元！")
                        return@setOnClickListener
                    }
                    // Written as a negated <= so that any amount above the balance is rejected,
                    // and a NaN amount is rejected too.
                    if (!(withdrawAmount <= balanceBean.amount)) {
                        showErrorToast("请输入正确的提现金额！")
                        return@setOnClickListener
                    }
                    // Validation has passed at this point. The popup receives the balance, the
                    // requested amount, the service fee and the selected card.
                    XPopup.Builder(this@WithdrawActivity).asCustom(
                        PopupWithdraw(
                            this@WithdrawActivity, balanceBean.amount, withdrawAmount,
                            balanceBean.serviceFee, card
                        )
                    ).show()
                } ?: showErrorToast("请选择收款账号！")
            }
        }
        // The event and LiveData observers are attached before the first load request is made.
        registerWithdrawEvent()
        bindProgressState()
        bindWithdrawBalance()
        vm.getBalanceAndBankCard()
    }

    /**
     * 注册提现事件,刷新页面
     */
    private fun registerWithdrawEvent() {
        // A withdraw event triggers a full reload. The selected card is kept because
        // bindWithdrawBalance only replaces a null selection.
        LiveEventBus.get(WithdrawEvent::class.java).observe(this) {
            vm.getBalanceAndBankCard() //刷新页面
        }
        //选择银行卡
        LiveEventBus.get(SelectWithdrawCardEvent::class.java).observe(this) {
            (it.bankCard)?.run {
                // An event carrying a null bankCard is ignored, so the current selection stays.
                selectCard = this
                updateSelectCard()
            }
        }
    }

    /**
     * 绑定进度状态
     */
    private fun bindProgressState() {
        vm.progressLiveData.observe(this) {
            // Written as a comparison with true so that a null value also dismisses the dialog.
            if (it == true) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }
    }

    /**
     * 绑定提现余额/提现卡
     */
    private fun bindWithdrawBalance() {
        vm.withdrawCardLiveData.observe(this) { result ->
            updateWithdrawPageState(result.state)
            // Only state 1 fills data. The other states only switch view visibility.
            if (result.state == 1) {
                result.result?.run {
                    withdrawBalanceBean = this.data
                    //余额
                    binding.tvWithDrawBalance.text =
                        DecimalFormat("0.00").format(this.data?.amount ?: 0f)
                    binding.tvHintBalance.text =
                        "当前可提现金额 ${DecimalFormat("0.00").format(this.data?.amount ?: 0f)}元，"
                    //银行卡
                    if (selectCard == null) {
                        // Takes the first card, or null when the list is empty or missing. A null
                        // value makes updateSelectCard show the add-card row.
                        selectCard = this.data?.bankCards?.getOrNull(0) as BankCardBean?
                    }
                    updateSelectCard() //更新选择卡
                    updateConfirmClickable() //更新提现是否可点击
                }
            }
        }
    }

    private var inputAmount = ""//提现的金额

    /**
     * 更新选择卡,无卡则提示用户绑卡,有卡则显示卡信息
     */
    private fun updateSelectCard() {
        // Shows exactly one of the two rows: the add-card row when no card is selected, the card
        // row otherwise.
        if (selectCard == null) {
            binding.llWithdrawCard.gone()
            binding.llAddCard.show()
            return
        }
        binding.llAddCard.gone()
        binding.llWithdrawCard.show()
        selectCard?.run {
            ImageDisplay.displayCircleImage(
                binding.ivBank, this.icon,
                R.mipmap.lkr_ic_image_default, 24.dp, 24.dp
            )
            // For example, a bank name "Bank" with last digits "1234" is shown as "Bank(1234)".
            binding.tvCardNumber.text = this.bankName + "(" + this.lastCardNo + ")"
        }
    }


    /**
     * 提现按钮是否可点击
     */
    private fun updateConfirmClickable() {
        val balanceBean = withdrawBalanceBean
        // Input that cannot be parsed becomes NaN, and any comparison with NaN is false, so the
        // button is disabled. Example: a balance of 500, a fee of 2 and input "600" disables it,
        // while input "50" enables it. The tap then shows the minimum-amount toast.
        var confirmClickable = inputAmount.isNotEmpty()
            && balanceBean != null
            && (inputAmount.toFloatOrNull() ?: Float.NaN) <= balanceBean.amount
            && balanceBean.amount > balanceBean.serviceFee  //可提现金额大于手续费
            && selectCard != null  //存在银行卡
        binding.tvApplyWithdraw.run {
            // Only clickability changes, so taps still reach the listener when it is enabled. The
            // listener repeats the checks. The background choice reads back the isClickable value
            // just set.
            isClickable = confirmClickable
            setBackgroundResource(
                if (isClickable)
                    R.drawable.lo_shape_4465fe_2_6ac2f6_cor22 else R.drawable.lo_shape_bbbbbb_cor22
            )
        }
    }

    /**
     * 更新页面状态
     */
    private fun updateWithdrawPageState(state: Int) {
        // States 0, 1 and 2 mean loading, success and failure. Any other value leaves the views
        // unchanged.
        when (state) {
            0 -> {//加载中
                binding.clWithdraw.gone()
                binding.pbWithdraw.show()
                binding.tvError.gone()
            }
            1 -> {//请求成功
                binding.clWithdraw.show()
                binding.pbWithdraw.gone()
                binding.tvError.gone()
            }

            2 -> {//请求失败
                binding.clWithdraw.gone()
                binding.pbWithdraw.gone()
                binding.tvError.show()
            }
        }
    }

}
