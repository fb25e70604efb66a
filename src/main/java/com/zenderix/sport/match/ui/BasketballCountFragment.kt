/*
 * Shows a basketball match's statistics tab: a best-player block followed by a team-stat block. It
 * shares the activity-scoped MatchDetailViewModel, observes basketballCountData whose state is 0
 * loading, 1 success or 2 error, and rebuilds the content on each success. Loading and error
 * placeholders are shown only while no result has ever loaded; once countBean is set, later
 * loading or error states keep the old content visible. Pull-to-refresh and tapping the empty view
 * both call getBasketballCount again, and the result arrives through the same observer.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.databinding.MtUiBasketballCountBinding
import com.zenderix.sport.match.databinding.MtViewBasketballPlayerCountBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceLoadingBinding
import com.zenderix.sport.match.model.MatchDetailViewModel
import com.zenderix.sport.match.model.bean.BasketballCountBean
import com.zenderix.sport.match.view.BasketBestPlayerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BasketballCountFragment : BaseMatchDetailFragment<MtUiBasketballCountBinding>(),OnRefreshListener {

	companion object {
		fun newInstance(categoryId: Int, matchId: Int): BasketballCountFragment {
			return BasketballCountFragment().apply {
				arguments = Bundle().apply {
					putInt("categoryId", categoryId)
					putInt("matchId", matchId)
				}
			}
		}
	}

	/**
	 * Scoped to the activity, so this tab shares the instance, and its match header data, with the
	 * other detail tabs.
	 */
	private val vm: MatchDetailViewModel by lazy {
		ViewModelProvider(requireActivity()).get(MatchDetailViewModel::class.java)
	}

	private val loadingView by lazy {
		MtViewMatchIntelligenceLoadingBinding.inflate(layoutInflater).root
	}

	/**
	 * Lazy, so the retry listener is attached once and the same view is reused on every error.
	 */
	private val emptyView by lazy {
		MtViewMatchIntelligenceEmptyBinding.inflate(layoutInflater).root.apply {
			setOnClickListener {
				vm.getBasketballCount(matchId)
			}
		}
	}

	override fun getViewBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): MtUiBasketballCountBinding {
		return MtUiBasketballCountBinding.inflate(layoutInflater)
	}

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		binding.refreshLayout.setOnRefreshListener(this)
		bindCount()
	}

	/**
	 * Last successful result; non-null means placeholders are no longer shown.
	 */
	private var countBean: BasketballCountBean? = null

	// state: 0 loading, 1 success, 2 error
	private fun bindCount() {
		vm.basketballCountData.observe(this) {
			setCountPageState(it.state)
			if (it.state == 1) {
				countBean = it.result
				// Team logos come from the shared header data if it has loaded; a null header
				// result sets them to "".
				vm.matchHeadLiveData.value?.run {
					countBean?.awayTeamLogo = this.result?.awayTeamLogo?:""
					countBean?.homeTeamLogo = this.result?.homeTeamLogo?:""
				}
				// Cleared first so a refresh replaces the blocks instead of stacking a second
				// copy.
				binding.llCount.removeAllViews()
				bindBestPlayer()
				bindMatchCount()
			}
			// Stops the refresh spinner on success or error only, since state 0 means the request
			// is still running.
			if (it.state != 0) {
				binding.refreshLayout.finishRefresh()
			}
		}
		// Requested after the observer is registered so the first state change is handled.
		vm.getBasketballCount(matchId)
	}

	private fun setCountPageState(state: Int) {
		when (state) {
			2 -> {
				setErrorPage()
			}
			1 -> {
				setSuccessPage()
			}
			0 -> {
				setLoadingPage()
			}
		}
	}

	private fun setErrorPage() {
		if (countBean == null) {
			// Removed before adding because ViewGroup.addView throws if the view already has a
			// parent, which happens on a second error.
			binding.rlCountContent.removeView(emptyView)
			binding.rlCountContent.addView(
				emptyView.also {
					it.layoutParams = ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, getDp(400).toInt()

					)
				})
			binding.rlCountContent.removeView(loadingView)
			binding.llCount.gone()
		} else {
			setSuccessPage()
		}

	}

	private fun setLoadingPage() {
		if (countBean == null) {
			binding.rlCountContent.removeView(loadingView)
			binding.rlCountContent.addView(
				loadingView.also {
					it.layoutParams = ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, getDp(400).toInt()

					)
				})
			binding.rlCountContent.removeView(emptyView)
			binding.llCount.gone()
		} else {
			setSuccessPage()
		}
	}

	/**
	 * Fixed 215 dp height; logos are passed away first, then home.
	 */
	private fun bindBestPlayer(){
		binding.llCount.run {
			BasketBestPlayerView.obtain(requireContext()).also {
				it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					getDp(215).toInt()
					)
			}.also {
				it.setTeamLogo(countBean?.awayTeamLogo,countBean?.homeTeamLogo)
				it.setBestPlayerInfo(countBean?.best)
			}.let {
				addView(it)
			}
		}
	}

	private fun bindMatchCount() {
		// With no stat data only the best-player block is shown.
		val stat = countBean?.stat?:return
		binding.llCount.run {
			MtViewBasketballPlayerCountBinding.inflate(LayoutInflater.from(requireContext())).root
				.also {
					it.setMatchTeamCount(stat)
				}
				.let {
					addView(it)
				}
		}
	}

	/**
	 * Removing a placeholder that is not attached does nothing, so this can run from any prior
	 * state.
	 */
	private fun setSuccessPage() {
		binding.llCount.show()
		binding.rlCountContent.removeView(emptyView)
		binding.rlCountContent.removeView(loadingView)
	}
	override fun onRefresh(refreshLayout: RefreshLayout) {
		vm.getBasketballCount(matchId)
	}
}
