/*
 * Binds one recommended-match banner card, filling in the status, tournament and time, both team
 * names and logos, and the prediction count. A tap opens match detail. Which team sits on which
 * side depends on categoryId.
 */
package com.zenderix.sport.lottery.widget

import android.widget.ImageView
import android.widget.TextView

import cn.ixderia.banner.adapter.BannerViewHolder

import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.RecommendMatchBean

/**
 * 热门推荐
 */
class RecommendMatchAdapter :
    KBannerAdapter<RecommendMatchBean, BannerViewHolder>(layoutId = R.layout.lo_item_recommend_match) {
    override fun onBindViewHolder(
        holder: BannerViewHolder,
        item: RecommendMatchBean,
        position: Int
    ) {
        holder.findViewById<TextView>(R.id.tvMatchState).text = item.matchStatusStr
        holder.findViewById<TextView>(R.id.tvMatchName).text =
            item.tournamentName + " " + item.matchTimeStr
        // When categoryId is 1, the away team goes on the left and the home team on the right; any
        // other value puts home on the left. The logos below follow the same rule so names and
        // icons stay paired.
        holder.findViewById<TextView>(R.id.tvLeftTeamName).text =
            if (item.categoryId == 1) item.awayName else item.homeName
        holder.findViewById<TextView>(R.id.tvRightTeamName).text =
            if (item.categoryId == 1) item.homeName else item.awayName

        ImageDisplay.displayImage(
            holder.findViewById<ImageView>(R.id.ivLeftTeamIcon),
            if (item.categoryId == 1) item.awayTeamLogo else item.homeTeamLogo,
            R.mipmap.lkr_ic_image_default
        )

        ImageDisplay.displayImage(
            holder.findViewById<ImageView>(R.id.ivRightTeamIcon),
            if (item.categoryId == 1) item.homeTeamLogo else item.awayTeamLogo,
            R.mipmap.lkr_ic_image_default
        )
        // The string template keeps an Int from reaching setText, which would treat it as a
        // resource id.
        holder.findViewById<TextView>(R.id.tvPlanCount).text = "${item.predictionCount}"
        // The listener is set again on every bind, so a recycled card opens the match it currently
        // shows.
        holder.itemView.setOnClickListener {
            launchMatchDetail(item.categoryId, item.matchId)
        }
    }

}
