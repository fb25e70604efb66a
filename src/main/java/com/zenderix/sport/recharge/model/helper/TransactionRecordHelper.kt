/*
 * Turns a transaction record into one list row. The helper inherits the record's fields and
 * implements MultiItemBo to name its row layout and fill that row's views. convert writes the
 * title, the time string, the balance after the change, and the signed, colored amount into the
 * view holder.
 */
package com.zenderix.sport.recharge.model.helper

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.recharge.R
import com.zenderix.sport.recharge.model.bean.TransactionRecordBean

import java.text.DecimalFormat

class TransactionRecordHelper : TransactionRecordBean(), MultiItemBo {
    /**
     * The position is ignored, so every record uses the same row layout.
     */
    override fun getItemLayoutId(position: Int) = R.layout.re_item_recharge_record
    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTitle, title)
        holder.setText(R.id.tvTime, createdDateStr)
        // The balance always shows one decimal, e.g. 5 displays as "5.0".
        holder.setText(R.id.tvBalance, "氪币余额 ${DecimalFormat("0.0").format(afterNum)}")
        val tvAmount = holder.getView<TextView>(R.id.tvAmount)
        // Only a strictly positive change is highlighted; zero and negative changes share the dark
        // gray.
        tvAmount.setTextColor(Color.parseColor(if (changeNum > 0) "#FEAC00" else "#333333"))
        // Only positive values get an explicit "+"; negatives keep the minus from DecimalFormat,
        // so -3 shows "-3.0" and 0 shows "0.0".
        tvAmount.text =
            (if (changeNum > 0) "+" else "") + DecimalFormat("0.0").format(changeNum)
    }
}
