/*
 * Ranking screen with three pages of AllExpertFragment for the hit-mark channel, for 7, 30 and 90
 * days, switched by three tabs or by swiping the pager. Tab clicks and page changes both go
 * through setCurrentRanking, which moves the pager and marks the matching tab as selected.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.databinding.LoUiHitRankingBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Description：命中率排行榜所有专家
 */
class HitRateRankingFragment : BaseFragment<LoUiHitRankingBinding>() {

	/**
	 * Starts at -1 so the first setCurrentRanking(0) in initView is not skipped by the equality
	 * guard.
	 */
	private var currentRankingPosition = -1

	private val vpAdapter by lazy {
		// Pages are added in the order 7, 30, 90 days, matching positions 0, 1 and 2 used by the
		// tabs.
		ViewpagerCommonFragmentAdapter<AllExpertFragment>(childFragmentManager).apply {
			addFragment(AllExpertFragment.newInstance(ExpertChannel.HIT_MARK.position, 7))
			addFragment(AllExpertFragment.newInstance(ExpertChannel.HIT_MARK.position, 30))
			addFragment(AllExpertFragment.newInstance(ExpertChannel.HIT_MARK.position, 90))
		}
	}

	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiHitRankingBinding {
		return LoUiHitRankingBinding.inflate(layoutInflater)
	}

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		binding.viewPager.adapter = vpAdapter
		binding.tvWeek.setOnClickListener { setCurrentRanking(0) }
		binding.tvMonth.setOnClickListener { setCurrentRanking(1) }
		binding.tvQuarter.setOnClickListener { setCurrentRanking(2) }
		// Swiping feeds the new position back into setCurrentRanking. When a tab has already set
		// that position, the guard drops the repeat.
		binding.viewPager.pageChangeAsFlow().onEach {
			setCurrentRanking(it)
		}.launchIn(lifecycleScope)
		setCurrentRanking(0)
	}

	private fun setCurrentRanking(position: Int) {
		// Only acts when the position changes, so calls from a click and from the page change it
		// causes do not repeat the work.
		if (currentRankingPosition != position) {
			currentRankingPosition = position
			binding.viewPager.currentItem = currentRankingPosition
			binding.tvWeek.isSelected = currentRankingPosition == 0
			binding.tvMonth.isSelected = currentRankingPosition == 1
			binding.tvQuarter.isSelected = currentRankingPosition == 2
		}
	}

	companion object {
		fun newInstance(): HitRateRankingFragment {
			return HitRateRankingFragment()
		}
	}
}
