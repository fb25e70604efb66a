/*
 * Shows a paged list of matches for one category and channel, with a day header row before each
 * new day and a floating day label over the list. getModelData asks TournamentViewModel for a page
 * and keeps the returned job, so setTournamentIds can cancel it before it refreshes with a new
 * selection. Each page arrives through matchListLiveData, where coverResultDay inserts header rows
 * before the adapter helper binds it. Scroll and header-drag listeners keep the floating label in
 * step with the first visible row. vm exists only after initFragmentData, and until then
 * getModelData requests nothing.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.DayMatchHeader
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoUiAllMatchListBinding
import com.zenderix.sport.lottery.model.TournamentViewModel
import com.zenderix.sport.lottery.model.helper.AllMatchHelper
import kotlinx.coroutines.Job
import kotlin.math.max

/**
 * Description：全部比赛赛事列表
 */
class AllTournamentMatchFragment : BaseListFragment<LoUiAllMatchListBinding, MultiItemBo>() {

	/**
	 * Read once; defaults to 2 when there are no arguments or no such key.
	 */
	private val categoryId by lazy {
		arguments?.getInt("categoryId", 2) ?: 2
	}

	private val channelType by lazy {
		arguments?.getInt("channelType", 0) ?: 0
	}

	private var vm: TournamentViewModel? = null
	private var requestJob: Job? = null
	/**
	 * Filled from arguments in initView and replaced by setTournamentIds; every page request
	 * passes it unchanged.
	 */
	private var selectTournamentIds: ArrayList<Int>? = null

	override fun initView(savedInstanceState: Bundle?) {
		adapterHelper.loadingLayoutId = R.layout.lo_view_match_list_loading
		super.initView(savedInstanceState)
		val emptyView = CommonEmptyView.create(requireContext()).apply {
			setEmptyView(R.mipmap.lkr_ic_empty_match, R.string.lo_hint_empty_match.getString(), 100.dp.toInt())
		}
		// One view serves both the error and the empty state.
		adapterHelper.errorView = emptyView
		adapterHelper.emptyView = emptyView
		selectTournamentIds = arguments?.getIntegerArrayList("selectIds")
		adapterHelper.clearAllDecoration()
		registerScroll()
	}

	override fun initFragmentData() {
		super.initFragmentData()
		vm = ViewModelProvider(this)[TournamentViewModel::class.java]
		bindMatchResult()
	}

	fun setTournamentIds(selectIds: ArrayList<Int>?) {
		selectTournamentIds = selectIds
		// Cancelling the pending job stops a reply for the old selection from arriving after the
		// refresh.
		requestJob?.cancel()
		adapterHelper.setBindDataPageState(1)
		adapterHelper.autoRefresh()
	}

	private fun registerScroll() {
		binding.refreshHeader.movingListener = (object : DayMatchHeader.OnHeaderMovingListener {
			override fun onMoving(transY: Int) {
				// max keeps the label at or below the top while the refresh header is dragged.
				binding.llMatchDay.y = max(0, transY).toFloat()
			}
		})
		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				updateMatchDay()
			}
		})
	}

	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiAllMatchListBinding {
		return LoUiAllMatchListBinding.inflate(layoutInflater)
	}

	override fun getModelData(page: Int) {
		requestJob = vm?.getAllMatch(categoryId, selectTournamentIds, channelType, page)
	}

	private fun bindMatchResult() {
		vm?.matchListLiveData?.observe(this) {
			if (it?.isSuccess.orFalse()) {
				val result = it?.data as? NetListBean<AllMatchHelper>
				val data = result?.list
				if (!data.isNullOrEmpty()) {
					// Elvis binds tighter than ==, so this is (page ?: 1) == 1, and a result with
					// no page counts as the first page.
					coverResultDay(data, (it?.data as? NetListBean<*>)?.page ?: 1 == 1)
				}
				// coverResultDay edits result.list in place, so the header rows are already inside
				// it when it is bound here.
				adapterHelper.bindNetListResult(it)
			} else {
				it?.message.showErrorToast()
				adapterHelper.setBindDataPageState(2)
			}
		}
	}

	private fun updateMatchDay() {
		val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
		if (layoutManager != null) {
			val position = layoutManager.findFirstVisibleItemPosition()
			// Together with the size check below, this only passes for 0 up to size - 1; -1 from
			// an empty list is skipped. Header rows are AllMatchHelper too, so they also set the
			// label.
			if (position in 0..adapterHelper.adapter.data.size) {
				if (adapterHelper.adapter.data.size > position) {
					val helper = adapterHelper.adapter.getItem(position) as? AllMatchHelper
					if (helper != null) {
						binding.tvMatchDay.text = helper.dayStr
						binding.llMatchDay.show()
					}
				}
			}
		}
	}

	private fun coverResultDay(data: MutableList<AllMatchHelper>, isFirstPage: Boolean) {
		var lastDate: String? = ""
		// On later pages, if the new page starts on the same day as the last loaded row, lastDate
		// takes that day so no duplicate header is inserted. Example: loaded rows end on Mon and
		// the page is Mon, Mon, Tue; the result is Mon, Mon, [Tue], Tue.
		if (!isFirstPage && adapterHelper.adapter.data.isNotEmpty()) {
			val lastMatch = adapterHelper.adapter.data.last() as? AllMatchHelper
			if (lastMatch != null) {
				if (lastMatch.dayStr == data[0].dayStr) {
					lastDate = lastMatch.dayStr ?: ""
				}
			}
		}

		// the list grows while day headers are inserted, so the size is re-read each pass
		var index = 0
		while (index < data.size) {
			val item = data[index]
			val currentDate = item.dayStr
			if (lastDate != currentDate) {
				lastDate = currentDate
				// After inserting at index, the header sits at index and the match moves to index
				// + 1; index++ then reaches that match, whose day now equals lastDate, so it is
				// not inserted again.
				data.add(index, AllMatchHelper(1).apply {
					dayStr = item.dayStr
					isToday = item.isToday
				})
			}
			index++
		}
		updateMatchDay()
	}

	companion object {
		/**
		 * 全部比赛赛事
		 * @param categoryId 赛事类型
		 * @param channelType 赛事分类
		 * @param ids 已经选择的赛事
		 */
		fun newInstance(
			categoryId: Int,
			channelType: Int,
			ids: ArrayList<Int>? = null
		): AllTournamentMatchFragment {
			val fragment = AllTournamentMatchFragment()
			val arguments = Bundle()
			arguments.putInt("categoryId", categoryId)
			arguments.putInt("channelType", channelType)
			// ids may be null; it is stored under selectIds and read back in initView.
			arguments.putIntegerArrayList("selectIds", ids)
			fragment.arguments = arguments
			return fragment
		}
	}
}
