/*
 * Builds the view for one match prediction ticket from a PredictionMatchDetail.
 * createLotteryTicket inflates the ticket card and fills in the header, team logos, names, score
 * or "vs" marker, and the invalid-match notice. It then calls createLotteryView to build the odds
 * row for the play type and places it in the card's result container. createLotteryView can also
 * be called directly with the raw recommend/result strings and a Lottery. It returns null when
 * there is no play type. No state is kept between calls; every call inflates fresh bindings.
 */
package com.zenderix.sport.lottery.model.helper

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoViewLotteryMethod3ItemBinding
import com.zenderix.sport.lottery.databinding.LoViewLotteryMethod4ItemBinding
import com.zenderix.sport.lottery.databinding.LoViewLotteryPlayingMethodBinding
import com.zenderix.sport.lottery.model.bean.Lottery
import com.zenderix.sport.lottery.model.bean.PredictionMatchDetail
import com.zenderix.sport.lottery.ui.PopupInvalidPlanAlert
import com.zenderix.sport.lottery.view.LotteryPlayingItemView
import com.lxj.xpopup.XPopup

object LotteryCreate {
    private val threeItemTypeDef = arrayListOf(
        "jc_spf",
        "jc_rq",
        "bd_spf",
    )
    /**
     * Play types that get the four-cell layout: a handicap cell plus three odds cells. Any other
     * non-empty play type falls back to the three-cell layout.
     */
    private val fourItemTypeDef = arrayListOf(
        "jc_spf",
        "jc_rq",
        "bd_spf",
    )

    /**
     * Returns the inflated root, which is not yet attached to a parent. The caller must add it to
     * the hierarchy.
     */
    fun createLotteryTicket(
        context: Context,
        ticketInfo: PredictionMatchDetail
    ): ConstraintLayout {
        val binding = LoViewLotteryPlayingMethodBinding.inflate(LayoutInflater.from(context))

        // Tapping the match area opens match detail only when both ids are positive, so an entry
        // with an id of zero does nothing on tap.
        binding.vMatchMask.setOnClickListener {
            if (ticketInfo.categoryId > 0 && ticketInfo.matchId > 0) {
                launchMatchDetail(ticketInfo.categoryId, ticketInfo.matchId)
            }
        }
        binding.tvName.text = "${ticketInfo.lottery.lotteryTypeStr} - ${ticketInfo.lottery.playTypeStr}"
        binding.tvMatchState.text = ticketInfo.matchStatusStr
        binding.tvMatchName.text = ticketInfo.tournamentName
        binding.tvMatchTime.text = ticketInfo.matchTimeStr

        // When categoryId is 1 the away team is drawn on the left and the home team on the right.
        // For every other category the sides are swapped. The logos, names and scores below all
        // follow this same rule.
        ImageDisplay.displayImage(
            binding.ivLeftIcon,
            if (ticketInfo.categoryId == 1) ticketInfo.awayTeamLogo else ticketInfo.homeTeamLogo,
            R.mipmap.lkr_ic_image_default
        )
        ImageDisplay.displayImage(
            binding.ivRightIcon,
            if (ticketInfo.categoryId == 1) ticketInfo.homeTeamLogo else ticketInfo.awayTeamLogo,
            R.mipmap.lkr_ic_image_default
        )
        // Only the else branch gets the suffix, so the home team's name carries the marker on
        // whichever side it lands.
        binding.tvLeftTeamName.text = if (ticketInfo.categoryId == 1) ticketInfo.awayName else ticketInfo.homeName + " [主]"
        binding.tvRightTeamName.text = if (ticketInfo.categoryId == 1) ticketInfo.homeName + " [主]" else ticketInfo.awayName
        // For statusId 1 the "vs" icon is shown instead of scores. For any other status both
        // scores are shown.
        if (ticketInfo.statusId != 1) {
            binding.ivVs.gone()
            binding.gScore.show()
            // Only a strictly higher score gets the dark colour, so a 2–2 draw shows both scores
            // in the light grey.
            binding.tvLeftScore.apply {
                if (ticketInfo.categoryId == 1) {
                    text = ticketInfo.awayScore.toString()
                    setTextColor(Color.parseColor(if (ticketInfo.awayScore > ticketInfo.homeScore) "#333333" else "#999999"))
                } else {
                    text = ticketInfo.homeScore.toString()
                    setTextColor(Color.parseColor(if (ticketInfo.homeScore > ticketInfo.awayScore) "#333333" else "#999999"))
                }
            }
            binding.tvRightScore.apply {
                if (ticketInfo.categoryId == 1) {
                    text = ticketInfo.homeScore.toString()
                    setTextColor(Color.parseColor(if (ticketInfo.homeScore > ticketInfo.awayScore) "#333333" else "#999999"))
                } else {
                    text = ticketInfo.awayScore.toString()
                    setTextColor(Color.parseColor(if (ticketInfo.awayScore > ticketInfo.homeScore) "#333333" else "#999999"))
                }
            }
        } else {
            binding.ivVs.show()
            binding.gScore.gone()
        }

        // The "*" result marks the match as invalid. The label then shows, and tapping it opens
        // the invalid-plan popup.
        if (ticketInfo.lotteryResult == "*") {
            binding.tvInvalidMatch.apply {
                show()
                setOnClickListener { view ->
                    XPopup.Builder(view.context).asCustom(PopupInvalidPlanAlert(view.context)).show()
                }
            }
        }

        // Clearing the container first keeps the odds row from being added twice if the same
        // binding's container already held one.
        binding.rlResult.removeAllViews()
        val layout = createLotteryView(context, ticketInfo.categoryId, ticketInfo.recommend, ticketInfo.lotteryResult, ticketInfo.lottery)
        layout?.apply {
            binding.rlResult.addView(this)
        }
        return binding.root
    }

    /**
     * recommend and result are compared as plain strings to pick the win or lose badge. categoryId
     * and the handicap value r are passed on to the first cell.
     */
    fun createLotteryView(
        context: Context,
        categoryId: Int,
        recommend: String,
        result: String,
        lottery: Lottery
    ): ConstraintLayout? {
        // An empty play type yields null, and createLotteryTicket then leaves the result container
        // empty.
        if (lottery.playType.isEmpty()) return null
        var layout: ConstraintLayout
        if (fourItemTypeDef.contains(lottery.playType)) {
            val binding = LoViewLotteryMethod4ItemBinding.inflate(LayoutInflater.from(context))
            binding.icLetBall.root.setFirstItem(categoryId, lottery.playType, lottery.r)
            // Reads lotteryOdds at indices 0–2, so this branch needs at least three odds entries.
            // The three-cell branch below reads only indices 0–1.
            binding.firstItem.root.setLotteryPlayItem(lottery.playType, recommend, result, lottery.lotteryOdds[0])
            binding.secondItem.root.setLotteryPlayItem(lottery.playType, recommend, result, lottery.lotteryOdds[1])
            binding.thirdItem.root.setLotteryPlayItem(lottery.playType, recommend, result, lottery.lotteryOdds[2])
            // The badge appears only when both strings are non-empty. For example, recommend "3"
            // with result "3" shows the win icon, and recommend "3" with result "1" shows the lose
            // icon.
            if (result.isNotEmpty() && recommend.isNotEmpty()) {
                binding.ivLotteryResult.show()
                binding.ivLotteryResult.setImageResource(if (recommend == result) R.mipmap.lo_ic_lottery_win else R.mipmap.lo_ic_lottery_lost)
            } else {
                binding.ivLotteryResult.gone()
            }
            layout = binding.root
        } else {
            val binding = LoViewLotteryMethod3ItemBinding.inflate(LayoutInflater.from(context))
            binding.icLetBall.root.setFirstItem(categoryId, lottery.playType, lottery.r)
            binding.firstItem.root.setLotteryPlayItem(lottery.playType, recommend, result, lottery.lotteryOdds[0])
            binding.secondItem.root.setLotteryPlayItem(lottery.playType, recommend, result, lottery.lotteryOdds[1])
            if (result.isNotEmpty() && recommend.isNotEmpty()) {
                binding.ivLotteryResult.show()
                binding.ivLotteryResult.setImageResource(if (recommend == result) R.mipmap.lo_ic_lottery_win else R.mipmap.lo_ic_lottery_lost)
            } else {
                binding.ivLotteryResult.gone()
            }
            layout = binding.root
        }
        // Sets the row to match the parent's width and wrap its content's height, because the view
        // was inflated without a parent to supply layout params.
        layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
        return layout
    }
}
