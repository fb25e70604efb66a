/*
 * An order row for an expert's plan orders that carries the order data, inherited from
 * ExpertOrderBean, and renders it into lo_item_plan_order. convert shows the title, buyer, order
 * number, time, price, optional promotion and settlement state, and a tap opens that order's
 * detail.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchPlanOrderDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.ExpertOrderBean

/**
 * 描述：专家方案订单bean
 */
class ExpertOrderHelper : ExpertOrderBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.lo_item_plan_order

    override fun convert(holder: BaseViewHolder) {
        // titlePrefix and title are joined directly, with no separator.
        holder.setText(R.id.tvPlanTitle, titlePrefix + title)
        holder.setText(R.id.tvBuyName, nickname)
        holder.setText(R.id.tvOrderNum, orderNum)
        holder.setText(R.id.tvOrderTime, createAtStr)
        holder.setText(R.id.tvPrice, priceStr)
        // An empty promotionStr hides tvPreferential; the text is set either way.
        holder.setGone(R.id.tvPreferential, promotionStr.isEmpty())
        holder.setText(R.id.tvPreferential, promotionStr)
        // Same wording and colours as the order detail page: 0 is pending, anything else settled.
        holder.setText(R.id.tvOrderState, if (settlementStatus == 0) "待结算" else "已结算")
        // A settlementStatus of 2, like any non-zero value, shows "已结算" in #333333; only 0 gives
        // #5792FB.
        holder.setTextColor(
            R.id.tvOrderState,
            Color.parseColor(if (settlementStatus == 0) "#5792FB" else "#333333")
        )
        // The listener captures this item, so a tap opens the detail for the order this row is
        // currently bound to.
        holder.itemView.setOnClickListener {
            launchPlanOrderDetail(id)
        }
    }
}
