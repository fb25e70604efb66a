/*
 * Shows a formatted balance and sends taps on its income and order areas to their screens.
 * newInstance inflates the layout whose root is this view, onFinishInflate then wires the clicks,
 * and setMineIncome updates the balance.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.core.router.launchMineProfit
import com.briravia.app.component.core.router.launchPlanOrder
import com.zenderix.sport.lottery.databinding.LoHeaderMineExpertIncomeBinding
import java.text.DecimalFormat

class ExpertIncomeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Binds to this view's own children, so it must not be touched before inflation has added
     * them.
     */
    private val binding by lazy {
        LoHeaderMineExpertIncomeBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.llIncome.setOnClickListener {
            launchMineProfit()
        }

        binding.llMineOrder.setOnClickListener {
            launchPlanOrder()
        }
    }

    /**
     * A null balance counts as zero; 12.5 shows as ￥12.50.
     */
    fun setMineIncome(balance: Float?) {
        binding.tvBalance.text = "￥" + DecimalFormat("0.00").format(balance ?: 0F)
    }

    companion object {

        fun newInstance(context: Context): ExpertIncomeHeaderView {
            return LoHeaderMineExpertIncomeBinding.inflate(LayoutInflater.from(context)).root
        }
    }
}
