/*
 * Binds one row of the list of plans an expert has on sale. convert writes the title and match
 * line, then uses saleStatus to show just one of three areas: the price block for 0, the stop-sale
 * label for 1, or the result badge for 2. Inside the price block, a zero price swaps the price
 * layout for a free label. The buyer count and the tap that opens plan detail are set whatever the
 * status.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchPlanDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.PromotionDef
import com.zenderix.sport.lottery.model.bean.SalePlanBean

/**
 * 描述：在售方案bean
 */
class SalePlanHelper : SalePlanBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.lo_item_expert_plan

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvPlanMatchCount, titlePrefix)
        // tvPlanMatchCount shows the prefix on its own, and the title line repeats it in front of
        // title.
        holder.setText(R.id.tvPlanTitle, titlePrefix + title)
        // Pieces are joined with two spaces and the tournament sits in brackets, e.g. "time
        // [League]  A vs B".
        holder.setText(
            R.id.tvMatchName,
            "$matchTimeStr  [$tournamentName]  $homeName vs $awayName"
        )
        holder.setText(R.id.tvMatchType, lotteryTypeStr)
        if (saleStatus == 0) {
            holder.setGone(R.id.tvStopSale, true)
            holder.setGone(R.id.tvResult, true)
            holder.setGone(R.id.clPriceRoot, false)
            // With a zero price, tvFree is shown and the promotion and price texts are left
            // unchanged, because llPrice is hidden.
            if (price == 0) {
                holder.setGone(R.id.llPrice, true)
                holder.setGone(R.id.tvFree, false)
            } else {
                holder.setGone(R.id.llPrice, false)
                holder.setGone(R.id.tvFree, true)
                // The promotion badge shows only when promotion is strictly greater than
                // PromotionDef.NONE.promotion; its text is set in either case.
                holder.setGone(R.id.tvPreferential, promotion <= PromotionDef.NONE.promotion)
                holder.setText(R.id.tvPreferential, promotionStr)
                holder.setText(R.id.tvPrice, price.toString())
            }
        } else if (saleStatus == 1) {
            holder.setGone(R.id.tvStopSale, false)
            holder.setGone(R.id.clPriceRoot, true)
            holder.setGone(R.id.tvResult, true)
        } else if (saleStatus == 2) {
            holder.setGone(R.id.tvStopSale, true)
            holder.setGone(R.id.clPriceRoot, true)
            holder.setGone(R.id.tvResult, false)
            holder.getView<TextView>(R.id.tvResult).run {
                text = planResultStr
                // The rate is compared exactly with 100F and 0F, so a value such as 50F or 99.9F
                // gets the third, partial style.
                when (planResultRate) {
                    100F -> {
                        setTextColor(Color.parseColor("#DC5656"))
                        setBackgroundResource(R.mipmap.lo_ic_lottery_result_win)
                    }
                    0F -> {
                        setTextColor(Color.parseColor("#5A5A5A"))
                        setBackgroundResource(R.mipmap.lo_ic_lottery_result_lost)
                    }
                    else -> {
                        setTextColor(Color.parseColor("#FF9B5D"))
                        setBackgroundResource(R.mipmap.lo_bg_lottery_result)
                    }
                }
            }
        }
        // Set for every saleStatus, so the buyer count shows on sale, after sale stops and once
        // settled.
        holder.setText(
            R.id.tvSaleCount,
            String.format(getString(R.string.lo_label_buy_count), buyersCount)
        )

        holder.itemView.setOnClickListener {
            launchPlanDetail(id)
        }
    }
}
