/*
 * Binds one match card from hotMatchBean: tournament name, team names, scores, logos, status or
 * time, and a tap that opens match detail. When categoryId is 1, the home-side views show the away
 * team's name, score and logo and the away-side views show the home team's, and the score colors
 * follow the same swap. If hotMatchBean is null, nothing is bound, so the row keeps the values
 * from its previous bind.
 */
package com.zenderix.sport.post.model.helper

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.setDrawableEnd
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.post.R
import com.zenderix.sport.post.cos.MatchState
import com.zenderix.sport.post.model.bean.HotMatchBean

class MatchRecommendItemHelper : MultiItemBo {

    var hotMatchBean: HotMatchBean? = null

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.po_recommend_hot_match_item
    }

    override fun convert(holder: BaseViewHolder) {
        hotMatchBean?.let {
            //赛事名称
            val tvMatchName = holder.getView<TextView>(R.id.tvMatchName)
            tvMatchName?.let { tv ->
                tv.text = it.tournamentName
                // An isHot of 1 puts the playing icon after the name; any other value passes null
                // with the same 5dp spacing.
                val matchIcon = if (it.isHot == 1) R.mipmap.lkr_ic_match_state_playing else null
                tv.setDrawableEnd(matchIcon, 5.getDp())
            }
            //主队名字
            holder.setText(R.id.tvHomeTeam, if (it.categoryId == 1) it.awayName else it.homeName)
            //客队名字
            holder.setText(R.id.tvAwayTeam, if (it.categoryId == 1) it.homeName else it.awayName)
            //主队比分
            holder.getView<TextView>(R.id.tvHomeScore)?.let { itemTv ->
                when {
                    // A match not yet started shows "-" in grey. Otherwise a score is dark
                    // (#333333) only if it is strictly greater than the opponent's, so a tie shows
                    // both scores in grey.
                    it.statusId == MatchState.UN_START.state -> {
                        itemTv.text = "-"
                        itemTv.setTextColor(Color.parseColor("#999999"))
                    }
                    // Example: with categoryId 1, homeScore 2 and awayScore 1, this view shows 1
                    // in grey and tvAwayScore shows 2 in dark.
                    it.categoryId == 1 -> {
                        itemTv.text = it.awayScore.toString()
                        itemTv.setTextColor(Color.parseColor(
                                if (it.awayScore > it.homeScore) "#333333" else "#999999"
                        ))
                    }
                    else -> {
                        itemTv.text = it.homeScore.toString()
                        itemTv.setTextColor(Color.parseColor(
                                if (it.homeScore > it.awayScore)
                                    "#333333" else "#999999"))
                    }
                }
            }
            //客队比分
            holder.getView<TextView>(R.id.tvAwayScore)?.let { itemTv ->
                when {
                    (it.statusId == MatchState.UN_START.state) -> {
                        // Mirrors the home-score rules with the sides reversed, so the two views
                        // always show the two different scores.
                        itemTv.text = "-"
                        itemTv.setTextColor(Color.parseColor("#999999"))
                    }
                    (it.categoryId == 1) -> {
                        itemTv.text = it.homeScore.toString()
                        itemTv.setTextColor(Color.parseColor(
                                if (it.homeScore > it.awayScore) "#333333" else "#999999"
                        ))
                    }
                    else -> {
                        itemTv.text = it.awayScore.toString()
                        itemTv.setTextColor(Color.parseColor(
                                if (it.awayScore > it.homeScore)
                                    "#333333" else "#999999"))
                    }
                }
            }
            //主队logo
            ImageDisplay.displayImage(holder.getView<ImageView>(R.id.ivHomeTeam),
                    if (it.categoryId == 1) it.awayTeamLogo else it.homeTeamLogo,
                    R.mipmap.po_ic_default_img, 20.getDp(), 20.getDp())
            //客队logo
            ImageDisplay.displayImage(holder.getView<ImageView>(R.id.ivAwayTeam),
                    if (it.categoryId == 1) it.homeTeamLogo else it.awayTeamLogo,
                    R.mipmap.po_ic_default_img, 20.getDp(), 20.getDp())
            //赛事状态
            holder.setGone(R.id.gMatchState, it.statusId != MatchState.PLAYING.state)
            //比赛时间
            holder.setGone(R.id.tvMatchTime, it.statusId == MatchState.PLAYING.state)
            // PLAYING shows gMatchState and hides tvMatchTime, and every other status does the
            // reverse; the time text is set in both cases.
            holder.getView<TextView>(R.id.tvMatchTime)?.text = it.matchTimeStr
            //比赛状态
            holder.setText(R.id.tvRound, it.matchStatusStr)
            //条目单击事件
            holder.itemView.setOnClickListener { _ ->
                launchMatchDetail(it.categoryId, it.matchId)
            }
        }
    }
}
