/*
 * Binds one expert plan card from inherited MatchPlanBean fields. Tapping the avatar opens the
 * expert home for userId, and tapping elsewhere on the row opens the plan detail for id. The
 * tournament tag, the streak, the recent record and the discount label are each shown or hidden
 * per item.
 */
package com.zenderix.sport.match.model.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.core.router.launchPlanDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.balanceTTF
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.R
import com.zenderix.sport.match.model.bean.MatchPlanBean

/**
 * 专家方案item
 */
class MatchPlanHelper : MatchPlanBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.mt_item_match_plan

    override fun convert(holder: BaseViewHolder) {
        // Click listeners are set on every bind, replacing the listener of the previous item when
        // the holder is recycled.
        holder.getView<ImageView>(R.id.ivUserIcon).apply {
            setOnClickListener { launchExpertHome(this@MatchPlanHelper.userId) }
            ImageDisplay.displayCircleImage(this, avatar, R.mipmap.lkr_default_player_icon, getDp(37), getDp(37))
        }
        holder.setText(R.id.tvUserName, nickname)
        // An empty goodAtTournament hides the tag instead of leaving a blank view.
        if (goodAtTournament.isNotEmpty()) {
            holder.setGone(R.id.tvTournament, false)
            holder.setText(R.id.tvTournament, goodAtTournament)
        } else {
            holder.setGone(R.id.tvTournament, true)
        }
        holder.getView<TextView>(R.id.tvPercentLabel).balanceTTF("%")
        holder.getView<TextView>(R.id.tvPercent).balanceTTF(hitRate.toString())

        //连红含红
        if (alwaysRed > 0) {
            holder.setGone(R.id.llRedHit, false)
            holder.setText(R.id.tvRedMark, alwaysRed.toString())
        } else {
            holder.setGone(R.id.llRedHit, true)
        }

        //近期战绩
        holder.setGone(R.id.clMark, isShowRecentWin != 1)
        // With recentNum 10 and winNum 7 this reads 10中7; the text is set even when
        // isShowRecentWin is not 1 and the block is hidden.
        holder.setText(R.id.tvMark, "${recentNum}中${winNum}")

        //方案
        holder.setText(R.id.tvPlanMatchCount, titlePrefix)
        holder.setText(R.id.tvPlanTitle, titlePrefix + title)

        //价格
        if (price == 0) {
            holder.setGone(R.id.llPrice, true)
            holder.setGone(R.id.tvFree, false)
        } else {
            holder.setGone(R.id.llPrice, false)
            holder.setGone(R.id.tvFree, true)
            holder.setGone(R.id.tvPreferential, promotion <= 0)
            holder.setText(R.id.tvPreferential, promotionStr)
            holder.setText(R.id.tvPrice, price.toString())
        }

        holder.itemView.setOnClickListener { launchPlanDetail(id) }
    }
}
