/*
 * Binds one balance-change record in the user's profit list. The row shows the title, time, signed
 * amount and the balance after the change. Tapping the row opens ProfitDetailActivity with this
 * bean.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.activity.ProfitDetailActivity
import com.zenderix.sport.lottery.model.bean.ProfitBean
import java.text.DecimalFormat

class MineProfitHelper: ProfitBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.lo_item_mine_profit

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvProfitName, title)
        holder.setText(R.id.tvCreateTime, createAtStr)
        holder.getView<TextView>(R.id.tvNum).apply {
            // fund types 2, 3 and 7 are shown as deductions
            val num = if (fundType == 2 || fundType == 3 || fundType == 7) "-" else "+"
            setTextColor(Color.parseColor(
                if (num == "+") "#FEAD02" else "#333333"
            ))
            text = num + DecimalFormat("0.00").format(changeAmount)
        }
        // The balance text is the localised label followed by afterAmount, with no separator added
        // here.
        holder.setText(R.id.tvBalance, getString(R.string.lo_profit_balance)+DecimalFormat("0.00").format(afterAmount))
        holder.itemView.setOnClickListener {
            ProfitDetailActivity.start(holder.itemView.context, this)
        }
    }
}
