/*
 * A row of the all-matches list that holds the match data, inherited from AllTournamentMatchBean,
 * and renders itself. The type value fixed at construction picks both the layout and the path
 * through convert: type 1 shows only a date header, and any other value fills a match row. A match
 * row shows a coloured tournament name, teams, logos and scores ordered by category, and
 * intelligence and plan markers. Tapping the row opens the match detail.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean

/**
 * 描述：全部比赛列表的条目，type 1 为日期标题，其他为一场比赛
 */
class AllMatchHelper(val type: Int = 0) : AllTournamentMatchBean(), MultiItemBo {

    /**
     * Type 1 uses lo_item_match_day; any other value, including the default 0, uses
     * lo_item_all_tournament_match, so the two kinds get different view types.
     */
    override fun getItemLayoutId(position: Int) =
        if (type == 1) R.layout.lo_item_match_day else R.layout.lo_item_all_tournament_match

    override fun convert(holder: BaseViewHolder) {
        // A header row returns after setting dayStr; none of the match fields below are read for
        // it.
        if (type == 1) {
            holder.setText(R.id.tvMatchDay, dayStr)
            return
        }
        holder.setText(R.id.tvMatchName, tournamentName)
        // An empty primaryColor falls back to #666666; a non-empty value goes to Color.parseColor,
        // which throws IllegalArgumentException if it cannot parse it.
        holder.setTextColor(
            R.id.tvMatchName,
            Color.parseColor(if (primaryColor.isEmpty()) "#666666" else primaryColor)
        )
        holder.setText(R.id.tvMatchTime, matchTimeStr)
        holder.setText(R.id.tvMatchState, matchTypeStatusStr)
        // Basketball (category 1) lists the away team first, as the other match rows do.
        val awayFirst = categoryId == 1
        holder.setText(R.id.tvLeftTeamName, if (awayFirst) awayName else homeName)
        holder.setText(R.id.tvRightTeamName, if (awayFirst) homeName else awayName)
        ImageDisplay.displayImage(
            holder.getView(R.id.ivLeftTeamIcon),
            if (awayFirst) awayTeamLogo else homeTeamLogo,
            R.mipmap.lkr_ic_image_default
        )
        ImageDisplay.displayImage(
            holder.getView(R.id.ivRightTeamIcon),
            if (awayFirst) homeTeamLogo else awayTeamLogo,
            R.mipmap.lkr_ic_image_default
        )
        // Scores show once the match has started (sum 1 is before the match).
        val started = sum != 1
        holder.setGone(R.id.tvLeftScore, !started)
        holder.setGone(R.id.tvRightScore, !started)
        // Scores are written even when hidden; when awayFirst is true with awayScore 2 and
        // homeScore 1, the left score shows 2.
        holder.setText(R.id.tvLeftScore, "${if (awayFirst) awayScore else homeScore}")
        holder.setText(R.id.tvRightScore, "${if (awayFirst) homeScore else awayScore}")
        holder.setGone(R.id.tvIntelligence, hasIntelligence != 1)
        // A predictionCount of zero or less hides llPlan; 3 shows it with the text "3".
        holder.setGone(R.id.llPlan, predictionCount <= 0)
        holder.setText(R.id.tvPlanCount, "$predictionCount")
        // The click reads categoryId, matchId and tournamentName from this item at tap time.
        holder.itemView.setOnClickListener {
            launchMatchDetail(categoryId, matchId, tournamentName)
        }
    }
}
