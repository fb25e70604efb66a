/*
 * Shows a football match's lineup by observing squad results from a ViewModel shared with the host
 * activity and swapping between a loading view, an empty/error view and the lineup content.
 * initView registers pull-to-refresh and calls bindLineup, which starts observing and requests the
 * data. Each result first goes through setLineupPageState; only on state 1 is the squad stored in
 * matchLineup and the content rebuilt. The content is rebuilt in a fixed order: starters (a pitch
 * layout or a two-column list), then substitutes, then head-to-head history. Once a lineup has
 * been stored, later loading or failure states keep the existing content on screen.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtItemBasketballAwaySubstituteBinding
import com.zenderix.sport.match.databinding.MtItemBasketballHomeSubstituteBinding
import com.zenderix.sport.match.databinding.MtItemFootballHistoryVsBinding
import com.zenderix.sport.match.databinding.MtUiFootballLineupBinding
import com.zenderix.sport.match.databinding.MtViewBasketballLineupHistoryVsBinding
import com.zenderix.sport.match.databinding.MtViewBasketballLineupSubstituteBinding
import com.zenderix.sport.match.databinding.MtViewFootballLineupBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceLoadingBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.MatchSquad
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 足球比赛阵容
 *
 */
class FootballLineupFragment : BaseMatchDetailFragment<MtUiFootballLineupBinding>(),
    OnRefreshListener {

    companion object {
        /**
         * Puts both ids into the arguments bundle under the keys "categoryId" and "matchId"; the
         * framework keeps arguments when it recreates the fragment.
         */
        fun newInstance(categoryId: Int, matchId: Int): FootballLineupFragment {
            val footballLineupFragment = FootballLineupFragment()
            val args = Bundle()
            args.putInt("categoryId", categoryId)
            args.putInt("matchId", matchId)
            footballLineupFragment.arguments = args
            return footballLineupFragment
        }

    }

    /**
     * 存放当前的阵容数据
     */
    private var matchLineup: MatchSquad? = null

    /**
     * 加载页面
     */
    private val loadingView: ConstraintLayout by lazy {
        // Inflated once on first use and then reused, so each add of this single instance is
        // preceded by a removeView; a view that already has a parent cannot be added again.
        MtViewMatchIntelligenceLoadingBinding.inflate(layoutInflater).root
    }

    /**
     * 空页面
     */
    private val emptyView: ConstraintLayout by lazy {
        // Tapping the empty view asks for the lineup again; the answer comes back through the
        // observer registered in bindLineup rather than through this listener.
        MtViewMatchIntelligenceEmptyBinding.inflate(layoutInflater).root.apply {
            setOnClickListener {
                //异常情况，点击空页面，可以重新加载
                vm.getFootballMatchLineup(matchId)
            }
        }
    }

    /**
     * 比赛详情的ViewModel（与Activity共享）
     */
    private val vm: MatchDetailViewModel by lazy {
        // Scoped to the activity, so every fragment of that activity that asks for it gets the
        // same instance and the same footballSquadData.
        ViewModelProvider(requireActivity()).get(MatchDetailViewModel::class.java)
    }

    /**
     * 获取ViewBinding
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MtUiFootballLineupBinding {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // inflater and container parameters are not used.
        return MtUiFootballLineupBinding.inflate(layoutInflater)
    }

    /**
     * 页面初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The listener is registered before bindLineup so a pull can reach onRefresh as soon as
        // the view exists.
        binding.refreshLayout.setOnRefreshListener(this)
        bindLineup()
    }

    /**
     * 绑定阵容数据
     */
    private fun bindLineup() {
        // The page state is applied before the new squad is stored. On a first success,
        // matchLineup is still null at that point, but state 1 calls setSuccessPage directly. On
        // failure, the previous matchLineup decides whether content or the empty view is shown.
        vm.footballSquadData.observe(this) { result ->
            setLineupPageState(result.state)
            //1：加载成功
            if (result.state == 1) {
                // Stored before bindLineUpData because that method and all its helpers read the
                // field rather than taking a parameter.
                matchLineup = result.result
                bindLineUpData()
            }
            //结束刷新（0：加载中）
            if (result.state != 0) {
                // Any state other than 0 ends the pull-to-refresh animation, so it stops on both
                // success and failure but keeps spinning while loading.
                binding.refreshLayout.finishRefresh()
            }
        }
        // Initial request; later requests come only from onRefresh or a tap on the empty view.
        vm.getFootballMatchLineup(matchId)
    }

    /**
     * 处理阵容页面状态（0：加载中，1：成功，2：失败）
     */
    private fun setLineupPageState(state: Int) {
        // Values other than 0, 1 and 2 change nothing on screen.
        when (state) {
            0 -> {
                //主阵容数据为空的情况下，处理加载页面
                setLoadingPage()
                return
            }
            1 -> {
                //数据加载成功，处理成功页面
                setSuccessPage()
                return
            }
            2 -> {
                //数据加载失败，处理异常页面
                setErrorPage()
                return
            }
        }
    }

    /**
     * 处理异常状态的页面
     */
    private fun setErrorPage() {
        // Only when nothing has ever loaded. Example: the first request fails, so the 400-dp-tall
        // empty view replaces the loading view. If a refresh fails after a success, the stale
        // lineup stays visible.
        if (matchLineup == null) {
            //主阵容没有数据的情况下，设置异常状态的页面（空页面）
            binding.rlLineupContent.removeView(emptyView)
            binding.rlLineupContent.addView(emptyView.apply {
                // The placeholder gets full width and a fixed height from 400.getDp(), the same
                // size used for the loading view.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400.getDp().toInt())
            })
            binding.rlLineupContent.removeView(loadingView)
            //主阵容为空
            binding.llLineUp.gone()
        } else {
            //有数据的情况下，显示成功页面
            setSuccessPage()
        }
    }

    /**
     * 加载页面
     */
    private fun setLoadingPage() {
        // Same rule as setErrorPage: the loading placeholder appears only before any lineup
        // exists, so a refresh after a success leaves the content in place.
        if (matchLineup == null) {
            //主阵容没有数据的情况下，设置加载状态的页面
            binding.rlLineupContent.removeView(loadingView)
            binding.rlLineupContent.addView(loadingView.apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400.getDp().toInt())
            })
            binding.rlLineupContent.removeView(emptyView)
            //主阵容为空
            binding.llLineUp.gone()
        } else {
            //有数据的情况下，显示成功页面
            setSuccessPage()
        }
    }

    /**
     * 成功页面
     */
    private fun setSuccessPage() {
        // Removing both placeholders is harmless when they are not attached, so this can run from
        // any state.
        binding.llLineUp.show()
        binding.rlLineupContent.removeView(emptyView)
        binding.rlLineupContent.removeView(loadingView)
    }

    /**
     * 刷新主阵容数据
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm.getFootballMatchLineup(matchId)
    }

    /**
     * 添加阵容数据到界面上
     */
    private fun bindLineUpData() {
        //先把所有的View移除
        binding.llLineUp.removeAllViews()

        // llLineUp was just cleared, so every success rebuilds all sections from scratch. orFalse
        // turns a missing home team or starter list into false, which skips the whole starter
        // section. The section depends only on home starters; substitutes and history are still
        // added.
        if (matchLineup?.home?.starter?.isNotEmpty().orFalse()) {
            // Elvis binds tighter than !=, so this compares (y ?: "0") with "0". Only the first
            // home starter is checked: y = null or "0" gives the list layout, while y = "35" gives
            // the pitch layout.
            if (matchLineup?.home?.starter?.get(0)?.y ?: "0" != "0") {
                //存在球员图标坐标
                binding.llLineUp.addView(MtViewFootballLineupBinding.inflate(LayoutInflater.from(requireContext())).root.apply {
                    // The root of this binding is a custom view that receives both ids and both
                    // teams, so it can lay out players itself.
                    setMatch(categoryId, matchId)
                    setTeamLineup(matchLineup?.home, matchLineup?.away)
                })
            } else {
                //添加首发阵容数据
                bindFirstLineUp()
            }
        }

        //添加替补阵容数据
        bindSubstituteLineup()
    }

    /**
     * 显示首发阵容
     */
    private fun bindFirstLineUp() {
        // Reuses the substitute table layout with its title changed. Here and in
        // bindSubstituteLineup, the home team's logo, name and players go into the views whose ids
        // say away, and the away team's go into the home ones.
        binding.llLineUp.addView(
            MtViewBasketballLineupSubstituteBinding.inflate(LayoutInflater.from(context)).apply {
                tvTableName.text = getString(R.string.mt_label_first_squad)
                ImageDisplay.displayImage(
                    ivHomeTeamIcon,
                    matchLineup?.away?.logo,
                    R.mipmap.lkr_ic_image_default
                )
                ImageDisplay.displayImage(
                    ivAwayTeamIcon,
                    matchLineup?.home?.logo,
                    R.mipmap.lkr_ic_image_default
                )
                tvAwayTeamName.text = matchLineup?.home?.name
                tvHomeTeamName.text = matchLineup?.away?.name

                // Clears both columns so they hold only the rows added below.
                llHomeSubstitute.removeAllViews()
                llAwaySubstitute.removeAllViews()

                //绑定主队首发数据
                matchLineup?.home?.starter?.let {
                    for (result in it) {
                        llAwaySubstitute.addView(
                            MtItemBasketballAwaySubstituteBinding.inflate(LayoutInflater.from(requireContext()))
                                .apply {
                                    ImageDisplay.displayCircleImage(
                                        ivPlayerIcon,
                                        result.playerLogo,
                                        R.mipmap.lkr_default_player_icon
                                    )
                                    tvPlayerName.text = result.playerName
                                    // Shows the shirt number formatted through the
                                    // mt_player_number resource, then a middle dot and the
                                    // position, for example the formatted number followed by "·F".
                                    tvPlayerNumber.text =
                                        "${
                                            String.format(
                                                getString(R.string.mt_player_number),
                                                result.shirtNumber
                                            )
                                        }·${result.position}"
                                    // Starter rows never show a time.
                                    tvOnLineTime.gone()
                                }.root
                        )
                    }
                }
                //绑定客队首发数据
                matchLineup?.away?.starter?.let {
                    for (result in it) {
                        llHomeSubstitute.addView(
                            MtItemBasketballHomeSubstituteBinding.inflate(LayoutInflater.from(requireContext()))
                                .apply {
                                    ImageDisplay.displayCircleImage(
                                        ivPlayerIcon,
                                        result.playerLogo,
                                        R.mipmap.lkr_default_player_icon
                                    )
                                    tvPlayerName.text = result.playerName
                                    tvPlayerNumber.text =
                                        "${
                                            String.format(
                                                getString(R.string.mt_player_number),
                                                result.shirtNumber
                                            )
                                        }·${result.position}"
                                    tvOnLineTime.gone()
                                }.root
                        )
                    }
                }

            }.root)
    }

    /**
     * 显示替补阵容
     */
    private fun bindSubstituteLineup() {
        // The substitute table is always added after the starter section, even when neither team
        // has substitutes. It keeps the layout's default title, and it finishes by calling
        // bindHistoryVs, so history is always the last section.
        binding.llLineUp.addView(
            MtViewBasketballLineupSubstituteBinding.inflate(LayoutInflater.from(context))
                .apply {
                    ImageDisplay.displayImage(
                        ivHomeTeamIcon,
                        matchLineup?.away?.logo,
                        R.mipmap.lkr_ic_image_default
                    )
                    ImageDisplay.displayImage(
                        ivAwayTeamIcon,
                        matchLineup?.home?.logo,
                        R.mipmap.lkr_ic_image_default
                    )
                    tvAwayTeamName.text = matchLineup?.home?.name
                    tvHomeTeamName.text = matchLineup?.away?.name

                    llHomeSubstitute.removeAllViews()
                    llAwaySubstitute.removeAllViews()

                    //绑定主队替补数据
                    matchLineup?.home?.substitute?.let {
                        for (result in it) {
                            llAwaySubstitute.addView(
                                MtItemBasketballAwaySubstituteBinding.inflate(LayoutInflater.from(requireContext()))
                                    .apply {
                                        ImageDisplay.displayCircleImage(
                                            ivPlayerIcon,
                                            result.playerLogo,
                                            R.mipmap.lkr_default_player_icon
                                        )
                                        tvPlayerName.text = result.playerName
                                        // Unlike starters, substitute rows show only the formatted
                                        // shirt number, with no position.
                                        tvPlayerNumber.text =
                                            String.format(
                                                getString(R.string.mt_player_number),
                                                result.shirtNumber
                                            )

                                        // A positive eventTime is shown as a minute with an
                                        // apostrophe, for example 67 becomes "67'". Zero or a
                                        // negative value hides the field.
                                        if (result.eventTime > 0) {
                                            tvOnLineTime.show()
                                            //时间
                                            tvOnLineTime.text = "${result.eventTime}'"
                                        } else {
                                            tvOnLineTime.gone()
                                        }

                                    }.root
                            )
                        }
                    }

                    //绑定客队替补数据
                    matchLineup?.away?.substitute?.let {
                        for (result in it) {
                            llHomeSubstitute.addView(
                                MtItemBasketballHomeSubstituteBinding.inflate(LayoutInflater.from(requireContext()))
                                    .apply {
                                        ImageDisplay.displayCircleImage(
                                            ivPlayerIcon,
                                            result.playerLogo,
                                            R.mipmap.lkr_default_player_icon
                                        )
                                        tvPlayerName.text = result.playerName
                                        tvPlayerNumber.text =
                                            String.format(
                                                getString(R.string.mt_player_number),
                                                result.shirtNumber
                                            )

                                        // Same minute rule for away substitutes: eventTime 0 hides
                                        // the time, and 12 shows "12'".
                                        if (result.eventTime > 0) {
                                            tvOnLineTime.show()
                                            //时间
                                            tvOnLineTime.text = "${result.eventTime}'"
                                        } else {
                                            tvOnLineTime.gone()
                                        }

                                    }.root
                            )
                        }
                    }
                }.root
        )

        //添加历史交锋数据
        bindHistoryVs()
    }

    /**
     * 显示历史交锋
     */
    private fun bindHistoryVs() {
        binding.llLineUp.addView(MtViewBasketballLineupHistoryVsBinding.inflate(LayoutInflater.from(requireContext()))
            .apply {
                // With no historyVs the hint is empty. Otherwise four values fill the
                // mt_label_history_hint pattern, and "%" is appended after formatting, so
                // String.format never reads it as a format specifier.
                tvHistoryHint.text =
                    (matchLineup?.historyVs?.let {
                        String.format(
                            getString(R.string.mt_label_history_hint),
                            it.historyNum,
                            it.winNum,
                            it.lostNum,
                            it.winPercent
                        ) + "%"
                    }) ?: ""

                // Clears old rows before adding one row per head-to-head match, so a rebuild never
                // duplicates entries.
                llHistory.removeAllViews()
                matchLineup?.historyVs?.vsList?.let {
                    for (result in it) {
                        llHistory.addView(
                            MtItemFootballHistoryVsBinding.inflate(layoutInflater).apply {
                                tvData.text = result.matchTimeStr
                                tvName.text = result.tournamentName
                                tvHomeTeamName.text = result.homeName
                                // Full-time score as "home - away", for example homeScore 2 and
                                // awayScore 1 give "2 - 1"; the half-time line below is wrapped in
                                // parentheses, for example "(1 - 0)".
                                tvScore.text = "${result.homeScore} - ${result.awayScore}"
                                tvHalfScore.text =
                                    "(${result.homeHalfScore} - ${result.awayHalfScore})"
                                tvAwayTeamName.text = result.awayName
                            }.root
                        )
                    }
                }
            }.root)
    }

}
