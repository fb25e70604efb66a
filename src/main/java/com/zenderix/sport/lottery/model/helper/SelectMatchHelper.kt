/*
 * Serves two kinds of row in a match-picking list. The constructor flag isDayCover chooses both
 * the layout and the branch of convert, so a day header and a match row are the same bean type.
 * Match rows show the tournament and time in the tournament's colour, the prediction count, and
 * team names and logos, with the two sides swapped when categoryId is 1.
 */
package com.zenderix.sport.lottery.model.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean

/**
 * 描述：选择全部联赛比赛bean
 */
class SelectMatchHelper(val isDayCover: Boolean) : AllTournamentMatchBean(), MultiItemBo {

    /**
     * The layout and convert both read the same immutable flag, so the view ids looked up in
     * convert always match the layout that was inflated.
     */
    override fun getItemLayoutId(position: Int) =
        if (isDayCover) R.layout.lo_item_match_day else R.layout.lo_item_choose_tournament_match

    override fun convert(holder: BaseViewHolder) {
        if (isDayCover) {
            holder.getView<TextView>(R.id.tvMatchDay).text = dayStr
        } else {
            holder.setText(R.id.tvMatchName, "$tournamentName $matchTimeStr")
            // An empty primaryColor falls back to grey. A non-empty value goes straight to
            // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
            holder.setTextColor(
                R.id.tvMatchName,
                Color.parseColor(if (primaryColor.isEmpty()) "#666666" else primaryColor)
            )
            holder.setText(R.id.tvPlanCount, "$predictionCount")
            // With categoryId 1 the away team is on the left and the home team on the right; any
            // other value puts the home team on the left. The logo calls below test the same
            // condition, so each name stays beside its own logo.
            holder.setText(
                R.id.tvLeftTeamName,
                if (categoryId == 1) awayName else homeName
            )
            holder.setText(
                R.id.tvRightTeamName,
                if (categoryId == 1) homeName else awayName
            )

            ImageDisplay.displayImage(
                holder.getView(R.id.ivLeftTeamIcon),
                if (categoryId == 1) awayTeamLogo else homeTeamLogo,
                R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                holder.getView(R.id.ivRightTeamIcon),
                if (categoryId == 1) homeTeamLogo else awayTeamLogo,
                R.mipmap.lkr_ic_image_default
            )
        }
    }
}
