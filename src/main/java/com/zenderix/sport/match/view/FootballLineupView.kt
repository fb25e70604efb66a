/*
 * Shows a football lineup card with each team's coach, name and formation, places every starter on
 * the pitch container flLineup, and lets the user share a snapshot of the card. setMatch stores
 * the ids that sharing needs. setTeamLineup stores both teams, fills the text fields and, if
 * flLineup has already been laid out, places the players. Otherwise a one-shot global layout
 * listener places them. bindPlayers reads flLineup's measured size, so it only gives correct
 * positions after layout.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.utils.dp
import com.briravia.app.component.utils.view2Bitmap
import com.briravia.app.component.dsl.int
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewFootballLineupBinding
import com.zenderix.sport.match.model.bean.MatchSquadTeam
import com.zenderix.sport.match.ui.dialog.PopupMatchActShare
import com.lxj.xpopup.XPopup

class FootballLineupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Binds to this view's already-inflated children, so it must first be touched from
     * onFinishInflate or later.
     */
    private val binding by lazy { MtViewFootballLineupBinding.bind(this) }
    private var homeSquadTeam: MatchSquadTeam? = null
    private var awaySquadTeam: MatchSquadTeam? = null
    /**
     * categoryId and matchId stay 0 until setMatch is called; they are only read when the share
     * popup is built.
     */
    private var categoryId = 0
    private var matchId = 0
    override fun onFinishInflate() {
        super.onFinishInflate()
        //阵型列表
        binding.flLineup.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this listener call bindPlayers only once, on the
                // first layout pass, when flLineup has a real width and height (both are 0 before layout).
                binding.flLineup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bindPlayers()
            }
        })
        //分享
        binding.tvShare.setOnClickListener {
            val clFootballLineUp = binding.clFootballLineUp
            // When the snapshot comes back null, nothing is shown and the tap has no visible
            // effect.
            val shareBitmap = clFootballLineUp.view2Bitmap()
            if (shareBitmap != null) {
                XPopup.Builder(context).asCustom(
                    PopupMatchActShare(context, shareBitmap, categoryId, matchId)
                ).show()
            }
        }
    }

    fun setMatch(categoryId: Int, matchId: Int) {
        this.categoryId = categoryId
        this.matchId = matchId
    }

    /**
     * 绑定数据
     */
    fun setTeamLineup(home: MatchSquadTeam?, away: MatchSquadTeam?) {
        this.homeSquadTeam = home;
        this.awaySquadTeam = away
        // Updates text. Players are placed on the first global layout, or right away if flLineup
        // has already been laid out.
        bindLineupView()
        // A width of 0 means layout has not run yet, so placement is left to the listener
        // registered in onFinishInflate.
        if (binding.flLineup.width > 0) bindPlayers()
    }

    private fun bindLineupView() {
        binding.tvHomeCoach.text = homeSquadTeam?.coach
        binding.tvHomeTeamName.text = homeSquadTeam?.name
        binding.tvAwayCoach.text = awaySquadTeam?.coach
        binding.tvHomeFormation.text = homeSquadTeam?.formation
        binding.tvAwayFormation.text = awaySquadTeam?.formation
        binding.tvAwayTeamName.text = awaySquadTeam?.name
    }

    /**
     * 绑定阵容
     */
    private fun bindPlayers() {
        // Clearing first keeps repeated calls (listener plus setTeamLineup) from stacking
        // duplicate player views.
        binding.flLineup.removeAllViews()
        // Each team gets half the height minus 4dp, leaving an 8dp gap between halves; e.g. height
        // 400px at 1px per dp gives halfHeight 196, home spanning 0..196 and away 204..400.
        val halfHeight = binding.flLineup.height / 2 - 4.dp
        val flLineupWidth = binding.flLineup.width
        //主队位于上半区
        homeSquadTeam?.starter?.forEach {
            val player = FootballPlayerView.createPlayerView(context).apply {
                // it.x is a percentage of the width, truncated to an int, minus half the player
                // width to center the marker; e.g. width 1000 and x 50 centers at 500.
                x = flLineupWidth * (it.x.toInt() / 100f) -
                        R.dimen.mt_football_lineup_player_width.int / 2
                // Home y grows downward from the top: y 0 is the top edge and y 100 is the bottom
                // of the upper half.
                y = it.y.toInt() / 100f * halfHeight -
                        R.dimen.mt_football_lineup_player_height.int / 2
                setPlayerInfo(it)
            }
            binding.flLineup.addView(player)
        }
        //客队位于下半区
        awaySquadTeam?.starter?.forEach {
            val player = FootballPlayerView.createPlayerView(context).apply {
                x = flLineupWidth * (it.x.toInt() / 100f) -
                        R.dimen.mt_football_lineup_player_width.int / 2
                // Away y is mirrored so both goals face outward: with halfHeight 196 and 8dp as
                // 8px, y 100 gives 204 (just below the gap) and y 0 gives 400 (bottom edge).
                y = 8.dp + halfHeight + (1 - it.y.toInt() / 100f) * halfHeight -
                        R.dimen.mt_football_lineup_player_height.int / 2
                setPlayerInfo(it, isHomeTeam = false)
            }
            binding.flLineup.addView(player)
        }
    }
}
