/*
 * Shows a basketball match's lineup: starting fives, substitutes and head-to-head history, loaded
 * through the activity-scoped MatchDetailViewModel. initView registers pull-to-refresh, wires
 * sharing and starts observing matchSquadData before the first request. Each emitted state
 * switches between a loading view, an empty view or the content; on success the result is kept in
 * matchLineup and setFirstLineup redraws every section. Pull-to-refresh and a tap on the empty
 * view both call getMatchLineup again, feeding the same observer.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.briravia.app.component.dsl.getString as resString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orTrue
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.briravia.app.component.utils.view2Bitmap
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtItemBasketballAwaySubstituteBinding
import com.zenderix.sport.match.databinding.MtItemBasketballHistoryVsBinding
import com.zenderix.sport.match.databinding.MtItemBasketballHomeSubstituteBinding
import com.zenderix.sport.match.databinding.MtUiBasketballLineupBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceLoadingBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.MatchSquad
import com.zenderix.sport.match.ui.dialog.PopupMatchActShare
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.coroutines.flow.Flow

class BasketballLineupFragment : BaseMatchDetailFragment<MtUiBasketballLineupBinding>(), OnRefreshListener {

    companion object {
        /**
         * Puts categoryId and matchId into the arguments bundle under those exact keys.
         */
        fun newInstance(categoryId: Int, matchId: Int): BasketballLineupFragment {
            val fragment = BasketballLineupFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putInt("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var imagePermissionFlow: Flow<Map<String, Boolean>>? = null

    // Api调用
    private val vm by lazy {
        // Scoped to the host activity, so every fragment in that activity that asks for
        // MatchDetailViewModel gets the same instance and the same matchSquadData.
        ViewModelProvider(requireActivity())[MatchDetailViewModel::class.java]
    }

    /**
     * Last successful result. The loading and error handlers use it to keep showing old content
     * instead of a placeholder once any data has arrived.
     */
    private var matchLineup: MatchSquad? = null

    /**
     * 加载视图
     */
    private val loadingView by lazy {
        MtViewMatchIntelligenceLoadingBinding.inflate(layoutInflater).apply {}.root
    }

    /**
     * 空视图
     */
    private val emptyView by lazy {
        // Tapping the empty placeholder requests the lineup again; the result comes back through
        // the observer set up in bindLineup.
        MtViewMatchIntelligenceEmptyBinding.inflate(layoutInflater).apply {
            root.setOnClickListener {
                vm.getMatchLineup(matchId)
            }
        }.root
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MtUiBasketballLineupBinding {
        return MtUiBasketballLineupBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(this)
        initShare()
        bindLineup()
    }

    private fun initShare() {
        // The bitmap is taken from the lineup container at tap time, so it captures whatever is
        // drawn then; if view2Bitmap returns null, no share popup opens.
        binding.icLineup.tvShareLineup.setOnClickListener {
            // 将阵容视图转为图片后分享
            val view =
                binding.icLineup.clBasketballLineUp
            val bitmap = view.view2Bitmap()
            bitmap?.let {
                XPopup.Builder(requireContext()).asCustom(
                    PopupMatchActShare(
                        requireContext(),
                        it,
                        categoryId,
                        matchId
                    )
                ).show()
            }
        }
    }

    /**
     * 绑定阵容赛事接口
     */
    private fun bindLineup() {
        // The page state is applied before matchLineup is updated, so on the first success
        // setLineupPageState sees null but still goes to setSuccessPage because state is 1.
        vm.matchSquadData.observe(this) {
            setLineupPageState(it.state)
            if (it.state == 1) {
                matchLineup = it.result
                setFirstLineup()
            }
            // Any finished request, successful or failed, stops the refresh spinner; state 0
            // leaves it running.
            if (it.state != 0) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // Requested after the observer is registered, so the response is handled by the block
        // above.
        vm.getMatchLineup(matchId)
    }

    /**
     * 设置阵容主页状态
     *
     * @param state 0=加载中，1=成功，2=失败
     */
    private fun setLineupPageState(state: Int) {
        // Unknown state values fall through the when and change nothing.
        when (state) {
            2 -> setErrorPage()
            1 -> setSuccessPage()
            0 -> setLoadingPage()
        }
    }

    private fun setErrorPage() {
        // With no earlier data, swaps the loading view for the empty view; with earlier data, a
        // failed refresh keeps the old lineup on screen.
        if (matchLineup == null) {
            // Removing first keeps the view from being added to the same parent twice when errors
            // repeat, which Android would reject because the child already has a parent;
            // removeView on a view that is not a child does nothing.
            binding.rlLineupContent.removeView(emptyView)
            // -1 is MATCH_PARENT width; the placeholder is fixed at 400dp high.
            emptyView.layoutParams = ViewGroup.LayoutParams(-1, 400.dp.toInt())
            binding.rlLineupContent.addView(emptyView)
            binding.rlLineupContent.removeView(loadingView)
            binding.llLineUp.gone()
        } else {
            setSuccessPage()
        }
    }

    private fun setLoadingPage() {
        // Same swap as the error page, in the other direction: the loading placeholder replaces
        // the empty view only while nothing has been loaded yet.
        if (matchLineup == null) {
            binding.rlLineupContent.removeView(loadingView)
            loadingView.layoutParams = ViewGroup.LayoutParams(-1, 400.dp.toInt())
            binding.rlLineupContent.addView(loadingView)
            binding.rlLineupContent.removeView(emptyView)
            binding.llLineUp.gone()
        } else {
            setSuccessPage()
        }
    }

    private fun setSuccessPage() {
        binding.llLineUp.show()
        binding.rlLineupContent.removeView(emptyView)
        binding.rlLineupContent.removeView(loadingView)
    }

    /**
     * 填充第一个阵容
     */
    private fun setFirstLineup() {
        // The starter panel is hidden when either team's starter list is empty; a null list goes
        // through orTrue. Substitutes and history below are still filled either way.
        if (matchLineup?.away?.starter?.isEmpty().orTrue() || matchLineup?.home?.starter?.isEmpty().orTrue()) {
            binding.icLineup.root.gone()
        } else {
            ImageDisplay.displayImage(
                binding.icLineup.ivLeftTeamIcon, matchLineup?.away?.logo, R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                binding.icLineup.ivRightTeamIcon, matchLineup?.home?.logo, R.mipmap.lkr_ic_image_default
            )
            binding.icLineup.root.show()

            // Away slots pass false as the second argument, while home slots use the default.
            // getOrNull fills exactly five slots per side: with three starters, slots 4 and 5
            // receive null.
            binding.icLineup.icAwayTeamPlayer1.root.setPlayerInfo(
                matchLineup?.away?.starter?.getOrNull(0),
                false
            )
            binding.icLineup.icAwayTeamPlayer2.root.setPlayerInfo(
                matchLineup?.away?.starter?.getOrNull(1),
                false
            )
            binding.icLineup.icAwayTeamPlayer3.root.setPlayerInfo(
                matchLineup?.away?.starter?.getOrNull(2),
                false
            )
            binding.icLineup.icAwayTeamPlayer4.root.setPlayerInfo(
                matchLineup?.away?.starter?.getOrNull(3),
                false
            )
            binding.icLineup.icAwayTeamPlayer5.root.setPlayerInfo(
                matchLineup?.away?.starter?.getOrNull(4),
                false
            )
            binding.icLineup.icHomeTeamPlayer1.root.setPlayerInfo(matchLineup?.home?.starter?.getOrNull(0))
            binding.icLineup.icHomeTeamPlayer2.root.setPlayerInfo(matchLineup?.home?.starter?.getOrNull(1))
            binding.icLineup.icHomeTeamPlayer3.root.setPlayerInfo(matchLineup?.home?.starter?.getOrNull(2))
            binding.icLineup.icHomeTeamPlayer4.root.setPlayerInfo(matchLineup?.home?.starter?.getOrNull(3))
            binding.icLineup.icHomeTeamPlayer5.root.setPlayerInfo(matchLineup?.home?.starter?.getOrNull(4))
        }
        binding.icSubstitute.tvAwayTeamName.text = matchLineup?.away?.name
        binding.icSubstitute.tvHomeTeamName.text = matchLineup?.home?.name

        ImageDisplay.displayImage(
            binding.icSubstitute.ivAwayTeamIcon, matchLineup?.away?.logo, R.mipmap.lkr_ic_image_default
        )
        ImageDisplay.displayImage(
            binding.icSubstitute.ivHomeTeamIcon, matchLineup?.home?.logo, R.mipmap.lkr_ic_image_default
        )

        // Cleared before adding so a refresh replaces the rows instead of appending duplicates;
        // the home list and history list below do the same.
        binding.icSubstitute.llAwaySubstitute.removeAllViews()
        matchLineup?.away?.substitute?.forEach {
            MtItemBasketballAwaySubstituteBinding.inflate(LayoutInflater.from(requireContext()))
                .apply {
                    ImageDisplay.displayCircleImage(
                        ivPlayerIcon, it.playerLogo, R.mipmap.lkr_default_player_icon
                    )
                    tvPlayerName.text = it.playerName
                    // The shirt number is inserted into the mt_player_number string resource.
                    tvPlayerNumber.text =
                        String.format(resString(R.string.mt_player_number), it.shirtNumber)
                    binding.icSubstitute.llAwaySubstitute.addView(this.root)
                }
        }

        binding.icSubstitute.llHomeSubstitute.removeAllViews()
        matchLineup?.home?.substitute?.forEach {
            MtItemBasketballHomeSubstituteBinding.inflate(LayoutInflater.from(requireContext()))
                .apply {
                    ImageDisplay.displayCircleImage(
                        ivPlayerIcon, it.playerLogo, R.mipmap.lkr_default_player_icon
                    )
                    tvPlayerName.text = it.playerName
                    tvPlayerNumber.text =
                        String.format(resString(R.string.mt_player_number), it.shirtNumber)
                    binding.icSubstitute.llHomeSubstitute.addView(this.root)
                }
        }


        // Fills four values (matches played, wins, losses, win percentage) into the hint and adds
        // "%" after the formatted text; when historyVs is null the hint is set to an empty string.
        binding.icHistoryVs.tvHistoryHint.text = matchLineup?.historyVs?.let {
            String.format(
                resString(R.string.mt_label_history_hint),
                it.historyNum, it.winNum, it.lostNum, it.winPercent
            ) + "%"
        } ?: ""

        binding.icHistoryVs.llHistory.removeAllViews()
        matchLineup?.historyVs?.vsList?.forEach {
            MtItemBasketballHistoryVsBinding.inflate(layoutInflater).apply {
                tvData.text = it.matchTimeStr
                tvName.text = it.tournamentName
                tvHomeTeamName.text = it.homeName
                // Home score comes first, matching the column order, e.g. homeScore 102 and
                // awayScore 98 show as "102 - 98".
                tvScore.text = "${it.homeScore} - ${it.awayScore}"
                tvAwayTeamName.text = it.awayName
                binding.icHistoryVs.llHistory.addView(this.root)
            }
        }
    }

    /**
     * Refresh only sends the request again; the spinner stops in the observer when a non-loading
     * state comes back.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm.getMatchLineup(matchId)
    }

}
