/*
 * Binds one match row inside the hot-match header: tournament name, hot badge, team names and
 * logos, live status or kickoff time, and both scores, then opens match detail on tap. Category 1
 * puts away and home in swapped slots for names, logos and scores alike, so each slot shows the
 * same team across all three. statusId decides between live status text and kickoff time, and
 * whether scores are shown at all.
 */
package com.zenderix.sport.post.model.helper

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.post.R
import com.zenderix.sport.post.cos.MatchState
import com.zenderix.sport.post.model.bean.HotMatchBean

class InfoChannelHotMatchItemHelper() : MultiItemBo {

    /**
     * When null, convert leaves every view as it was.
     */
    var hotMatchBean: HotMatchBean? = null

    override fun getItemLayoutId(position: Int): Int = R.layout.po_channel_hot_match_item

    override fun convert(holder: BaseViewHolder) {
        hotMatchBean?.let { data ->
            holder.setText(R.id.tvMatchName, data.tournamentName)
            // The badge shows only when isHot is exactly 1.
            holder.setGone(R.id.ivHot, data.isHot != 1)
            // For category 1 the away team is shown in the first slot
            holder.setText(R.id.tvHomeTeam, if (data.categoryId == 1) data.awayName else data.homeName)
            holder.setText(R.id.tvAwayTeam, if (data.categoryId == 1) data.homeName else data.awayName)
            // Logos follow the same swap as the names, so each logo sits beside its own team.
            ImageDisplay.displayImage(holder.getView(R.id.ivHomeTeam), if (data.categoryId == 1) data.awayTeamLogo else data.homeTeamLogo, R.mipmap.po_ic_default_img, 28.getDp(), 28.getDp())
            ImageDisplay.displayImage(holder.getView(R.id.ivAwayTeam), if (data.categoryId == 1) data.homeTeamLogo else data.awayTeamLogo, R.mipmap.po_ic_default_img, 28.getDp(), 28.getDp())
            // A live match shows the status group and its text and hides the time.
            if (data.statusId == MatchState.PLAYING.state) {
                holder.setGone(R.id.gMatchState, false)
                holder.setText(R.id.tvMatchState, data.matchStatusStr)
                holder.setGone(R.id.tvMatchTime, true)
            } else {
                holder.setGone(R.id.gMatchState, true)
                holder.setGone(R.id.tvMatchTime, false)
                holder.getView<TextView>(R.id.tvMatchTime).apply {
                    show()
                    // Kickoff time is darker for an unstarted match than for any other non-live
                    // status.
                    setTextColor(if (data.statusId == MatchState.UN_START.state) Color.parseColor("#555555") else Color.parseColor("#999999"))
                    text = data.matchTimeStr
                }
            }
            // Scores are blank for an unstarted match; otherwise a side's score is dark only when
            // strictly higher, so 2-1 gives dark then grey, and 1-1 gives grey for both.
            holder.getView<TextView>(R.id.tvHomeScore).apply {
                if (data.statusId == MatchState.UN_START.state) {
                    text = ""
                    setTextColor(Color.parseColor("#999999"))
                } else {
                    // Category 1 reads awayScore here, matching the swapped team name in this
                    // slot.
                    if (data.categoryId == 1) {
                        text = data.awayScore.toString()
                        setTextColor(if (data.awayScore > data.homeScore) Color.parseColor("#333333") else Color.parseColor("#999999"))
                    } else {
                        text = data.homeScore.toString()
                        setTextColor(if (data.homeScore > data.awayScore) Color.parseColor("#333333") else Color.parseColor("#999999"))
                    }
                }
            }
            holder.getView<TextView>(R.id.tvAwayScore).apply {
                if (data.statusId == MatchState.UN_START.state) {
                    text = ""
                    setTextColor(Color.parseColor("#999999"))
                } else {
                    if (data.categoryId == 1) {
                        text = data.homeScore.toString()
                        setTextColor(if (data.homeScore > data.awayScore) Color.parseColor("#333333") else Color.parseColor("#999999"))
                    } else {
                        text = data.awayScore.toString()
                        setTextColor(if (data.awayScore > data.homeScore) Color.parseColor("#333333") else Color.parseColor("#999999"))
                    }
                }
            }
            holder.itemView.setOnClickListener {
                // Passes the unswapped categoryId and matchId, so slot order does not affect
                // navigation.
                launchMatchDetail(data.categoryId, data.matchId)
            }
        }
    }

}
