/*
 * Top-up screen that loads recharge info from RechargeViewModel, lists the preset amount packages,
 * and opens a PaymentPopup for a chosen package or a typed amount. initView wires the clicks and
 * the input flow, then calls bindingRechargeInfo, which observes the info LiveData before it
 * starts the first load. Each successful load replaces rechargeBean and rebuilds the package list.
 * A successful RechargeEvent on the bus reloads the info, which refreshes the balance.
 */
package com.zenderix.sport.recharge.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.bean.event.RechargeEvent
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.recharge.R
import com.zenderix.sport.recharge.databinding.ReActivityRechargeBinding
import com.zenderix.sport.recharge.databinding.ReViewRechargeAmountItemBinding
import com.zenderix.sport.recharge.model.RechargeViewModel
import com.zenderix.sport.recharge.model.bean.RechargeBean
import com.zenderix.sport.recharge.ui.PaymentPopup
import com.zenderix.sprot.app.social.dsl.click2CustomService
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.RECHARGE_MAIN)
class TopUpActivity : BaseBindingActivity<ReActivityRechargeBinding>() {

    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider, so the
     * same instance backs the observers and the reload calls.
     */
    private val vm by lazy { ViewModelProvider(this).get(RechargeViewModel::class.java) }

    /**
     * Holds the last successfully loaded info and stays null until then. The manual-amount path
     * reads its minimum and channel list from here.
     */
    private var rechargeBean: RechargeBean? = null

    /**
     * Latest text from etRecharge, kept in step by the flow below. An empty value disables the
     * recharge button.
     */
    private var rechargeAmount: String = ""

    override fun getViewBinding() = ReActivityRechargeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        binding.tvContactService.click2CustomService()

        binding.navBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvBuyDoc.setOnClickListener {
            runUrl(NetConstant.CREDIT_DOC, "充值协议")
        }
        binding.tvPolicyDoc.setOnClickListener {
            runUrl(NetConstant.USER_PROTOCOL_URL, "用户服务协议")
        }
        binding.tvDetailed.setOnClickListener {
            startActivity(Intent(this, RechargeDetailActivity::class.java))
        }


        binding.tvRetry.setOnClickListener {
            vm.getRechargeInfo()
        }

        //立即充值
        binding.tvRecharge.setOnClickListener {
            try {
                // Empty or non-integer text, such as "12.5", makes toInt throw, and the catch
                // below shows the input error.
                val amount = rechargeAmount.toInt()
                // With no info loaded the minimum falls back to 0. With a minimum of 10, typing 5
                // shows the minimum toast and stops here.
                if (amount < (rechargeBean?.minPayAmount ?: 0)) {
                    showErrorToast("最少充值" + (rechargeBean?.minPayAmount ?: 0) + "个氪币")
                    return@setOnClickListener
                }
                // Catches 0, and negative amounts when no minimum is loaded, which pass the
                // minimum check above.
                if (amount > 0) {
                    val rechargePayPopup = PaymentPopup(
                        this,
                        rechargeBean?.channelList,
                        amount.toFloat(),
                        amount
                    )
                    XPopup.Builder(this)
                        .asCustom(rechargePayPopup)
                        .show()
                } else {
                    showErrorToast(R.string.re_error_input_recharge)
                }
            } catch (e: Exception) {
                showErrorToast(R.string.re_error_input_recharge)
            }

        }

        // Every text change updates rechargeAmount and re-evaluates the button. Collection is tied
        // to lifecycleScope.
        binding.etRecharge.changeAsFlow()
            .onEach {
                rechargeAmount = it
                updateRechargeBottomState()
            }
            .launchIn(lifecycleScope)

        // setOnClickListener above makes tvRecharge clickable, so this call resets it to match the
        // still-empty amount.
        updateRechargeBottomState()
        bindingRechargeInfo()
        bindRechargeEvent()
    }

    private fun bindRechargeEvent() {
        // Bound to this activity's lifecycle. A failed recharge result is ignored.
        LiveEventBus.get(RechargeEvent::class.java).observe(this) {
            if (it.result) {
                vm.getRechargeInfo()
            }
        }
    }

    private fun bindingRechargeInfo() {
        vm.rechargeInfoLiveData.observe(this) {
            when (it.state) {
                // loading
                0 -> {
                    binding.tvRetry.gone()
                    binding.pbItem.show()
                    binding.glRechargeItem.gone()
                }
                // error
                2 -> {
                    binding.tvRetry.show()
                    binding.pbItem.gone()
                    binding.glRechargeItem.gone()
                }
                // success
                1 -> {
                    binding.tvRetry.gone()
                    binding.pbItem.gone()
                    binding.glRechargeItem.show()
                    bindRechargeItem(it.result)
                }
            }

        }
        // Called after the observer is registered so the loading, error and success states all
        // reach the UI.
        vm.getRechargeInfo()
    }

    private fun bindRechargeItem(bean: RechargeBean?) {
        rechargeBean = bean
        binding.etRecharge.hint = "最少充值" + bean?.minPayAmount + "个氪币"
        // Missing balance shows as 0.0, and values keep one decimal, for example 12.34 displays as
        // "12.3".
        binding.tvBalance.text = DecimalFormat("0.0").format(bean?.balance ?: 0.0)
        // Clears the old package views first, so reloading after a retry or a recharge event does
        // not duplicate them.
        binding.glRechargeItem.removeAllViews()
        bean?.amountList?.forEach {
            val rechargeAmountItemBinding =
                ReViewRechargeAmountItemBinding.inflate(LayoutInflater.from(this))
            rechargeAmountItemBinding.tvAmount.text = it.exchangeNum.toString()
            rechargeAmountItemBinding.tvRechargePrice.text = "售价" + it.payAmount + "元"

            // A package without gift coins hides the gift label, so no "送0" appears.
            if (it.giftNum > 0) {
                rechargeAmountItemBinding.tvGiftNum.show()
                rechargeAmountItemBinding.tvGiftNum.text = "送" + it.giftNum
            } else {
                rechargeAmountItemBinding.tvGiftNum.gone()
            }

            val itemRoot = rechargeAmountItemBinding.root
            itemRoot.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The click parameter is ignored so `it` still refers to the package. The popup gets
            // its pay amount, exchangeNum plus giftNum (60 + 6 gives 66), and its id.
            itemRoot.setOnClickListener { _ ->
                val rechargePayPopup = PaymentPopup(
                    this,
                    bean?.channelList,
                    it.payAmount,
                    it.exchangeNum + it.giftNum,
                    it.id
                )
                XPopup.Builder(this)
                    .asCustom(rechargePayPopup)
                    .show()
            }
            binding.glRechargeItem.addView(itemRoot)
        }
    }

    /**
     * 充值底部按钮状态更新
     */
    private fun updateRechargeBottomState() {
        binding.tvRecharge.run {
            // Clickability follows only whether text exists. Range and format checks happen in the
            // click handler.
            isClickable = rechargeAmount.isNotEmpty()
            setBackgroundResource(if (isClickable) R.drawable.re_shape_ffbf33_2_ffd32b_cor8 else R.drawable.re_shape_bbbbbb_cor8)
        }

    }


}
