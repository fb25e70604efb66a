/*
 * Shows the result of a finished withdrawal. start puts the amount, fee and card text into the
 * launching Intent, and the lazy fields read them back the first time they are used. initView then
 * writes them into the bound views, and both buttons leave the screen through the same back
 * action.
 */
package com.zenderix.sport.lottery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.briravia.app.component.core.base.BaseBindingActivity
import com.zenderix.sport.lottery.databinding.LoActivityWithdrawSuccessBinding
import java.text.DecimalFormat

class WithdrawSuccessActivity : BaseBindingActivity<LoActivityWithdrawSuccessBinding>() {
    companion object {
        /**
         * The extra keys here must match the ones read by the lazy fields below, or the screen
         * shows the defaults.
         */
        fun start(context: Context, amount: Float, fee: Float, card: String) {
            val intent = Intent(context, WithdrawSuccessActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("fee", fee)
            intent.putExtra("card", card)
            context.startActivity(intent)
        }
    }

    private val amount by lazy {
        intent.getFloatExtra("amount", 0F)
    }

    private val fee by lazy {
        intent.getFloatExtra("fee", 0F)
    }

    private val card by lazy {
        intent.getStringExtra("card")
    }

    override fun getViewBinding(): LoActivityWithdrawSuccessBinding {
        return LoActivityWithdrawSuccessBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvFinish.setOnClickListener {
            binding.tvBack.performClick()
        }

        // The "0.00" pattern keeps two decimals, so 12.5 shows as ￥12.50, and a missing extra
        // shows ￥0.00.
        binding.tvAmount.text = "￥${DecimalFormat("0.00").format(amount)}"
        binding.tvFee.text = "￥${DecimalFormat("0.00").format(fee)}"
        binding.tvCard.text = card
    }
}
