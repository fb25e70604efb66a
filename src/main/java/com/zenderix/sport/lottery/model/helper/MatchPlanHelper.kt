/*
 * Binds one expert prediction-plan row in a multi-type list. The bean's own fields supply the
 * data, and each item uses the same layout whatever its position. convert fills the expert avatar,
 * name, speciality, hit rate, red streak and recent record, then the plan title, match line and
 * price area. It also sets two tap targets: the avatar opens the expert's home page and the whole
 * row opens the plan detail.
 */
package com.zenderix.sport.lottery.model.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.core.router.launchPlanDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.balanceTTF
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.PromotionDef
import com.zenderix.sport.lottery.model.bean.MatchPlanBean

class MatchPlanHelper: MatchPlanBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int = R.layout.lo_item_match_plan

    override fun convert(holder: BaseViewHolder) {
        holder.getView<ImageView>(R.id.ivUserIcon).apply {
            setOnClickListener {
                launchExpertHome(userId)
            }
            ImageDisplay.displayCircleImage(
                this,
                avatar,
                R.mipmap.lkr_default_player_icon,
                37.getDp(),
                37.getDp()
            )
        }
        holder.setText(R.id.tvUserName, nickname)
        // An empty tournament string hides the label instead of showing a blank one.
        if (goodAtTournament.isNotEmpty()) {
            holder.setGone(R.id.tvTournament, false)
            holder.setText(R.id.tvTournament, goodAtTournament)
        } else {
            holder.setGone(R.id.tvTournament, true)
        }
        holder.getView<TextView>(R.id.tvPercentLabel).balanceTTF("%")
        holder.getView<TextView>(R.id.tvPercent).balanceTTF(hitRate.toString())
        // The streak badge is shown only for a positive count. Zero or negative hides it.
        if (alwaysRed > 0) {
            holder.setGone(R.id.llRedHit, false)
            holder.setText(R.id.tvRedMark, alwaysRed.toString())
        } else {
            holder.setGone(R.id.llRedHit, true)
        }

        // The recent-record badge is visible only when isShowRecentWin is exactly 1. The text is
        // still set either way, for example recentNum 10 and winNum 7 gives "10中7".
        holder.setGone(R.id.clMark, isShowRecentWin != 1)
        holder.setText(R.id.tvMark, "${recentNum}中$winNum")

        holder.setText(R.id.tvPlanMatchCount, titlePrefix)
        holder.setText(R.id.tvPlanTitle, titlePrefix + title)

        holder.setText(R.id.tvMatchName, "$matchTimeStr  [$tournamentName]  $homeName vs $awayName")
        holder.setText(R.id.tvMatchType, lotteryTypeStr)
        // A price of zero shows only the free label. A non-zero price shows the price block with
        // an optional promotion tag.
        if (price == 0) {
            holder.setGone(R.id.llPrice, true)
            holder.setGone(R.id.tvFree, false)
        } else {
            holder.setGone(R.id.llPrice, false)
            holder.setGone(R.id.tvFree, true)

            // The promotion tag shows only when promotion is above the NONE level. Its text is set
            // even while hidden.
            holder.setGone(R.id.tvPreferential, promotion <= PromotionDef.NONE.promotion)
            holder.setText(R.id.tvPreferential, promotionStr)
            holder.setText(R.id.tvPrice, price.toString())
        }

        holder.itemView.setOnClickListener {
            launchPlanDetail(id)
        }
    }
}
