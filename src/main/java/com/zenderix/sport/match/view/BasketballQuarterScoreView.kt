/*
 * A custom ConstraintLayout showing a basketball game's score table, with away and home rows
 * across Q1–Q4, overtime and total columns. One call to setQuarterScoreInfo fills every cell from
 * a TeamQuarter and colors each cell by comparing it with the other team's cell in the same
 * column. Views come from a binding created lazily on this layout. Any missing team, field or
 * whole object is shown as 0.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewBasketballQuarterDataBinding
import com.zenderix.sport.match.model.bean.TeamQuarter

class BasketballQuarterScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last value passed to setQuarterScoreInfo.
     */
    private var teamQuarter: TeamQuarter? = null

    /**
     * bind(this) finds the child views by id inside this layout rather than inflating them, so
     * they must already be attached. The lazy delegate defers that lookup to the first call of
     * setQuarterScoreInfo.
     */
    private val binding by lazy {
        MtViewBasketballQuarterDataBinding.bind(this)
    }

    fun setQuarterScoreInfo(teamQuarter: TeamQuarter?) {
        this.teamQuarter = teamQuarter
        // Read early because the home total's color at the end is compared against this same
        // value.
        val awayTotalV = teamQuarter?.away?.score ?: 0
        val awayName = teamQuarter?.away?.name
        // With an empty name, the icon and name from any earlier call stay on screen, while the
        // score cells below are still overwritten.
        if (awayName?.isNotEmpty().orFalse()) {

            ImageDisplay.displayImage(binding.ivAwayTeamIcon, teamQuarter?.away?.logo, R.mipmap.lkr_ic_image_default)
            binding.tvAwayTeamName.text = teamQuarter?.away?.name
        }
        val homeName = teamQuarter?.home?.name
        if (homeName?.isNotEmpty().orFalse()) {

            ImageDisplay.displayImage(binding.ivHomeTeamIcon, teamQuarter?.home?.logo, R.mipmap.lkr_ic_image_default)
            binding.tvHomeTeamName.text = teamQuarter?.home?.name
        }

        // The side with the higher value in each column is drawn darker
        binding.tvAwayQ1.text = "${teamQuarter?.away?.q1 ?: 0}"
        val awayQ1 = teamQuarter?.away?.q1 ?: 0
        val homeQ1 = teamQuarter?.home?.q1 ?: 0
        // The comparison is strict, so a tie grays both sides: 25 vs 25 gives #999999 to both,
        // while 28 vs 25 gives away #333333 and home #999999.
        binding.tvAwayQ1.setTextColor(Color.parseColor(if (awayQ1 > homeQ1) "#333333" else "#999999"))

        binding.tvHomeQ1.text = "${teamQuarter?.home?.q1 ?: 0}"
        val homeQ11 = teamQuarter?.home?.q1 ?: 0
        val awayQ12 = teamQuarter?.away?.q1 ?: 0
        binding.tvHomeQ1.setTextColor(Color.parseColor(if (homeQ11 > awayQ12) "#333333" else "#999999"))

        binding.tvAwayQ2.text = "${teamQuarter?.away?.q2 ?: 0}"
        val awayQ2 = teamQuarter?.away?.q2 ?: 0
        val homeQ2 = teamQuarter?.home?.q2 ?: 0
        binding.tvAwayQ2.setTextColor(Color.parseColor(if (awayQ2 > homeQ2) "#333333" else "#999999"))

        binding.tvHomeQ2.text = "${teamQuarter?.home?.q2 ?: 0}"
        val homeQ21 = teamQuarter?.home?.q2 ?: 0
        val awayQ22 = teamQuarter?.away?.q2 ?: 0
        binding.tvHomeQ2.setTextColor(Color.parseColor(if (homeQ21 > awayQ22) "#333333" else "#999999"))

        binding.tvAwayQ3.text = "${teamQuarter?.away?.q3 ?: 0}"
        val awayQ3 = teamQuarter?.away?.q3 ?: 0
        val homeQ3 = teamQuarter?.home?.q3 ?: 0
        binding.tvAwayQ3.setTextColor(Color.parseColor(if (awayQ3 > homeQ3) "#333333" else "#999999"))

        binding.tvHomeQ3.text = "${teamQuarter?.home?.q3 ?: 0}"
        val homeQ31 = teamQuarter?.home?.q3 ?: 0
        val awayQ32 = teamQuarter?.away?.q3 ?: 0
        binding.tvHomeQ3.setTextColor(Color.parseColor(if (homeQ31 > awayQ32) "#333333" else "#999999"))

        binding.tvAwayQ4.text = "${teamQuarter?.away?.q4 ?: 0}"
        val awayQ4 = teamQuarter?.away?.q4 ?: 0
        val homeQ4 = teamQuarter?.home?.q4 ?: 0
        binding.tvAwayQ4.setTextColor(Color.parseColor(if (awayQ4 > homeQ4) "#333333" else "#999999"))

        binding.tvHomeQ4.text = "${teamQuarter?.home?.q4 ?: 0}"
        val homeQ41 = teamQuarter?.home?.q4 ?: 0
        val awayQ42 = teamQuarter?.away?.q4 ?: 0
        binding.tvHomeQ4.setTextColor(Color.parseColor(if (homeQ41 > awayQ42) "#333333" else "#999999"))

        // The overtime cells are always filled, so a game without overtime shows 0 for both teams,
        // and both are gray.
        binding.tvAwayOt.text = "${teamQuarter?.away?.ot ?: 0}"
        val awayOt = teamQuarter?.away?.ot ?: 0
        val homeOt = teamQuarter?.home?.ot ?: 0
        binding.tvAwayOt.setTextColor(Color.parseColor(if (awayOt > homeOt) "#333333" else "#999999"))

        binding.tvHomeOt.text = "${teamQuarter?.home?.ot ?: 0}"
        val homeOt1 = teamQuarter?.home?.ot ?: 0
        val awayOt1 = teamQuarter?.away?.ot ?: 0
        binding.tvHomeOt.setTextColor(Color.parseColor(if (homeOt1 > awayOt1) "#333333" else "#999999"))

        binding.tvAwayTotal.text = "${awayTotalV}"
        // awayTotal equals awayTotalV, since both come from the same score field.
        val awayTotal = teamQuarter?.away?.score ?: 0
        val homeTotal = teamQuarter?.home?.score ?: 0
        binding.tvAwayTotal.setTextColor(Color.parseColor(if (awayTotal > homeTotal) "#333333" else "#999999"))

        binding.tvHomeTotal.text = "${teamQuarter?.home?.score ?: 0}"
        val homeTotalV = teamQuarter?.home?.score ?: 0
        // This compares the home score with awayTotalV from the top of the method, so both total
        // cells use the same pair of numbers.
        binding.tvHomeTotal.setTextColor(Color.parseColor(if (homeTotalV > awayTotalV) "#333333" else "#999999"))
    }
}
