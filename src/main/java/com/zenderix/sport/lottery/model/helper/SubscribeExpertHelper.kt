/*
 * Binds one row of the subscribed-experts list: name, plan and sold-plan counts, avatar, a red-hit
 * badge and a recent-record mark. A tap opens the expert's home page. Each badge's visibility
 * depends on its own field, so the two are shown or hidden independently.
 */
package com.zenderix.sport.lottery.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.SubscribeExpertBean

/**
 * 描述：订阅专家bean
 */
class SubscribeExpertHelper : SubscribeExpertBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.lo_item_subscibe_expert

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, nickname)
        holder.setText(
            R.id.tvPlanCount,
            String.format(getString(R.string.lo_plan_count), planCount)
        )
        holder.setText(
            R.id.tvPlanSaleCount,
            String.format(getString(R.string.lo_plan_sale_count), sellPlanCount)
        )
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            avatar,
            R.mipmap.lkr_default_player_icon
        )
        // With alwaysRed at zero or below, llRedHit is hidden and tvRedMark keeps whatever text
        // the recycled holder had.
        if (alwaysRed > 0) {
            holder.setGone(R.id.llRedHit, false)
            holder.setText(R.id.tvRedMark, alwaysRed.toString())
        } else {
            holder.setGone(R.id.llRedHit, true)
        }
        // Any isShowRecentWin other than 1 hides clMark. The text is still written, e.g. recentNum
        // 10 and winNum 7 give "10中7".
        holder.setGone(R.id.clMark, isShowRecentWin != 1)
        holder.setText(R.id.tvMark, "${recentNum}中${winNum}")

        holder.itemView.setOnClickListener {
            launchExpertHome(id)
        }
    }
}
