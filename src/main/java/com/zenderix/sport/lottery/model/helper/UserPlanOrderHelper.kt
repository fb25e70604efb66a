/*
 * Binds one of the user's own plan orders. It shows the expert's avatar and name, the plan title
 * and match line in the same format as SalePlanHelper, a result badge for saleStatus 2, the price
 * and the order time. There are three tap targets: the row opens the order detail by orderId, and
 * the avatar and the name each open the expert's home page by userId. Unlike the for-sale row, it
 * has no stop-sale or free state, and the price is written as a plain number.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.core.router.launchUserPlanOrderDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.UserPlanOrderBean

/**
 * 描述：用户订单bean
 */
class UserPlanOrderHelper : UserPlanOrderBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.lo_item_mine_plan_order

    override fun convert(holder: BaseViewHolder) {
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            avatar,
            R.mipmap.lkr_default_player_icon
        )
        holder.setText(R.id.tvUserName, nickname)
        holder.setText(R.id.tvPlanMatchCount, titlePrefix)
        holder.setText(R.id.tvPlanTitle, titlePrefix + title)
        holder.setText(
            R.id.tvMatchName,
            "$matchTimeStr  [$tournamentName]  $homeName vs $awayName"
        )
        holder.setText(R.id.tvMatchType, lotteryTypeStr)
        when (saleStatus) {
            //已结算的方案显示结果
            2 -> {
                holder.setGone(R.id.tvResult, false)
                holder.getView<TextView>(R.id.tvResult).run {
                    text = planResultStr
                    // The same exact float comparisons as in SalePlanHelper: only 100F and 0F get
                    // the win and loss styles, and any other rate gets the partial style.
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
            else -> holder.setGone(R.id.tvResult, true)
        }
        // The price is shown as a number even when it is 0; no free label is used here.
        holder.setText(R.id.tvPrice, price.toString())
        holder.setText(R.id.tvOrderTime, "下单时间 $createAtStr")

        holder.itemView.setOnClickListener {
            launchUserPlanOrderDetail(orderId.toInt())
        }
        // The avatar and the name have their own listeners, so tapping them opens the expert's
        // home page instead of the order detail that the row listener opens.
        holder.getView<View>(R.id.ivUserIcon).setOnClickListener {
            launchExpertHome(userId)
        }
        holder.getView<View>(R.id.tvUserName).setOnClickListener {
            launchExpertHome(userId)
        }
    }
}
