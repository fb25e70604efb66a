/*
 * Binds one row of a match timeline list for a RecyclerView adapter. coverType picks both the
 * layout in getItemLayoutId and the binder in convert, so the two must stay in step. With
 * coverType 0 the row shows a match: sides, logos, scores and live badges, arranged by categoryId
 * and statusId. Any other value shows only the dayStr date header. All data comes from the
 * inherited CategoryMatchBean fields.
 */
package com.zenderix.sport.match.model.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.R
import com.zenderix.sport.match.model.bean.CategoryMatchBean

/**
 * 时间轴列表
 */
class DayMatchHelper(val coverType: Int = 0) : CategoryMatchBean(), MultiItemBo {


    /**
     * The default coverType 0 gives the match row; every other value, for example 1, falls through
     * to the date layout.
     */
    override fun getItemLayoutId(position: Int): Int =
        when (coverType) {
            0 -> {
                R.layout.mt_item_match_list
            }
            else -> {
                R.layout.mt_item_match_day
            }
        }

    /**
     * 比赛
     */
    private fun coverMatchHelper(holder: BaseViewHolder) {
        // When categoryId is 1 the away team is drawn on the left and the home team on the right;
        // for any other id home is on the left. The same swap is repeated for names, logos and
        // scores, so change all of them together.
        holder.setText(R.id.tvMatchName, tournamentName)
        holder.setText(R.id.tvMatchTime, matchTimeStr)
        //左边队伍名字
        holder.setText(R.id.tvTeamName, if (categoryId == 1) awayName else homeName)
        //右边队伍名字
        holder.setText(R.id.tvRightTeamName, if (categoryId == 1) homeName else awayName)
        //左边队伍头像
        ImageDisplay.displayImage(holder.getView(R.id.ivLeftIcon), if (categoryId == 1) awayTeamLogo else homeTeamLogo, R.mipmap.lkr_ic_image_default)
        //右边队伍头像
        ImageDisplay.displayImage(holder.getView(R.id.ivRightIcon), if (categoryId == 1) homeTeamLogo else awayTeamLogo, R.mipmap.lkr_ic_image_default)

        //状态
        holder.getView<TextView>(R.id.tvMatchState).apply {
            text = this@DayMatchHelper.matchTypeStatusStr
            // statusId 2 gets the highlighted background and white text; other ids get resource 0,
            // which clears a background left by a recycled holder, and grey text.
            setBackgroundResource(if (this@DayMatchHelper.statusId == 2) R.drawable.mt_shape_67c94a_2_38b414_cor10 else 0)
            setTextColor(Color.parseColor(if (this@DayMatchHelper.statusId == 2) "#FFFFFF" else "#999999"))
        }
        //VS UI
        holder.setVisible(R.id.icVs, this@DayMatchHelper.statusId == 1)

        //比分UI
        holder.setVisible(R.id.gScore, this@DayMatchHelper.statusId != 1)


        // Scores are written only when the group is visible, so a holder reused for a statusId 1
        // match keeps its old score text, hidden.
        if (this@DayMatchHelper.statusId != 1) {
            //设置比分
            holder.getView<TextView>(R.id.tvLeftScore).apply {
                if (this@DayMatchHelper.categoryId == 1) {
                    this.text = awayScore.toString()
                    // The leading side is dark and the other grey; on a tie such as 1:1 both
                    // comparisons fail and both scores are grey.
                    setTextColor(Color.parseColor(if (this@DayMatchHelper.awayScore > this@DayMatchHelper.homeScore) "#333333" else "#999999"))
                } else {
                    this.text = homeScore.toString()
                    setTextColor(Color.parseColor(if (this@DayMatchHelper.homeScore > this@DayMatchHelper.awayScore) "#333333" else "#999999"))
                }
            }

            holder.getView<TextView>(R.id.tvRightScore).apply {
                if (this@DayMatchHelper.categoryId == 1) {
                    this.text = homeScore.toString()
                    setTextColor(Color.parseColor(if (this@DayMatchHelper.homeScore > this@DayMatchHelper.awayScore) "#333333" else "#999999"))
                } else {
                    this.text = awayScore.toString()
                    setTextColor(Color.parseColor(if (this@DayMatchHelper.awayScore > this@DayMatchHelper.homeScore) "#333333" else "#999999"))
                }

            }
        }


        holder.getView<TextView>(R.id.tvLiveCartoon).apply {
            // The badge shows only when hasAnimation is 1; statusId 2 gives red text and the
            // playing icon, any other status grey text and the normal icon, with a 2dp drawable
            // gap.
            if (hasAnimation == 1) {
                setTextColor(Color.parseColor(if (this@DayMatchHelper.statusId == 2) "#FF4343" else "#999999"))
                setDrawableStart(if (this@DayMatchHelper.statusId == 2) R.mipmap.mt_ic_playing_live_cartoon else R.mipmap.mt_ic_normal_live_cartoon, getDp(2))
                show()
            } else {
                gone()
            }
        }

        holder.getView<TextView>(R.id.tvLiveVideo).apply {
            // Same rule as the animation badge, driven by hasVideo.
            if (hasVideo == 1) {
                setTextColor(Color.parseColor(if (this@DayMatchHelper.statusId == 2) "#FF4343" else "#999999"))
                setDrawableStart(if (this@DayMatchHelper.statusId == 2) R.mipmap.mt_ic_playing_live_video else R.mipmap.mt_ic_normal_live_video, getDp(2))
                show()
            } else {
                gone()
            }
        }

        holder.getView<TextView>(R.id.tvMatchClock).apply {
            // The clock needs statusId 2 and a non-empty matchStatusStr; an empty string hides it
            // even for that status.
            if (this@DayMatchHelper.statusId == 2 && this@DayMatchHelper.matchStatusStr.isNotEmpty()) {
                text = this@DayMatchHelper.matchStatusStr
                show()
            } else {
                gone()
            }
        }
    }


    /**
     * 日期item
     */
    private fun coverDayHelper(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tvMatchDay).text = dayStr
    }


    /**
     * Uses the same coverType test as getItemLayoutId, so each binder runs against the layout
     * chosen for it.
     */
    override fun convert(holder: BaseViewHolder) {
        if (coverType == 0) {
            coverMatchHelper(holder)
        } else {
            coverDayHelper(holder)
        }
    }


}
