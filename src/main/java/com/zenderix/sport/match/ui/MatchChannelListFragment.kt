/*
 * Shows a paged list of matches for one category and tournament, with a day header row inserted
 * before each new day and a floating label naming the day of the first visible row. firstVisible
 * and the error view request page 0 through getModelData, passing the current timeCursor. The
 * dayMatchResult observer stores the returned cursor, inserts header rows with convertDay and then
 * passes the result to adapterHelper. Scrolling and the refresh header's movement keep the
 * floating label and the "today" button in step. onTapRefresh resets the cursor, list and page
 * state before reloading.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.core.router.launchMatchDetail
import com.briravia.app.component.databinding.LkrViewNetErrorDefaultBinding
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtUiMatchChannelListBinding
import com.zenderix.sport.match.model.MatchCategoryViewModel
import com.zenderix.sport.match.model.bean.ChannelMatchNetResult
import com.zenderix.sport.match.model.bean.MatchChildChannelBean
import com.zenderix.sport.match.model.helper.DayMatchHelper
import com.zenderix.sport.match.widget.DayMatchHeader
import kotlin.math.max
import kotlinx.coroutines.Job

/**
 * Instances should come from newInstance, which always sets the categoryId
 * and childCategory arguments read below.
 */
class MatchChannelListFragment : BaseListFragment<MtUiMatchChannelListBinding, MultiItemBo>() {

    /**
     * Falls back to 0 when no arguments bundle is attached.
     */
    private val categoryId by lazy {
        arguments?.getInt("categoryId") ?: 0
    }

    /**
     * Null when the argument is missing or has another type; getModelData then sends tournament id
     * 0.
     */
    private val childCategoryBean by lazy {
        arguments?.getSerializable("childCategory") as? MatchChildChannelBean
    }

    /**
     * The latest request, kept so onTapRefresh can cancel it before clearing the list.
     */
    private var job: Job? = null
    /**
     * Paging cursor taken from the last successful response and sent with the next request;
     * onTapRefresh resets it to 0.
     */
    private var timeCursor = 0L

    private lateinit var vm: MatchCategoryViewModel

    companion object {
        fun newInstance(categoryId: Int, childCategoryBean: MatchChildChannelBean): MatchChannelListFragment {
            val data = MatchChannelListFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putSerializable("childCategory", childCategoryBean)
            data.arguments = bundle
            return data
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MtUiMatchChannelListBinding {
        return MtUiMatchChannelListBinding.inflate(layoutInflater)
    }

    /**
     * The first request is made from firstVisible instead.
     */
    override fun isAutoLoadData() = false

    override fun getAdapterPullModel(): Int {
        return 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.loadingLayoutId = R.layout.mt_view_match_list_loading
        super.initView(savedInstanceState)
        CommonEmptyView.create(requireContext()).apply {
            setEmptyView(
                R.mipmap.lkr_ic_empty_match,
                com.briravia.app.component.dsl.getString(R.string.lkr_empty_match),
                150.dp.toInt()
            )
            adapterHelper.emptyView = this
        }

        adapterHelper.errorView =
            LkrViewNetErrorDefaultBinding.inflate(LayoutInflater.from(requireContext())).root.apply {
                // Retries page 0 but keeps the current timeCursor, unlike onTapRefresh, which
                // resets it.
                setOnClickListener {
                    getModelData(0)
                }
            }
        adapterHelper.clearAllDecoration()
        adapterHelper.addBottomPaddingView(requireContext(), 15.dp.toInt())
        adapterHelper.setFooterOffset(15f)

        registerScroll()
    }

    override fun initFragmentData() {
        // vm is lateinit, so bindMatch and getModelData throw if they run before this assignment.
        vm = ViewModelProvider(this)[MatchCategoryViewModel::class.java]
        bindMatch()
        updateMatchDay()
    }

    override fun firstVisible() {
        getModelData(0)
    }

    override fun getModelData(page: Int) {
        job = vm.getCategoryMatchs(categoryId, childCategoryBean?.tournamentId ?: 0, timeCursor, page)
    }

    override fun onTapRefresh() {
        // The order matters: reset the cursor, cancel the old job, clear rows, hide the today
        // button, reset the insert cursor and page state, and only then fetch page 0.
        timeCursor = 0L
        job?.cancel()
        adapterHelper.adapter.setList(null)
        binding.tvToday.gone()
        adapterHelper.resetInsertCursor()
        adapterHelper.setBindDataPageState(0)
        getModelData(0)
    }

    private fun registerScroll() {
        binding.tvToday.gone()
        binding.tvToday.setOnClickListener {
            scrollToToday()
        }

        binding.footer.setFinishDuration(0)
        binding.refreshHeader.movingListener = object : DayMatchHeader.OnHeaderMovingListener {
            override fun onMoving(offset: Int) {
                // Negative offsets are clamped, so offset -20 gives y 0 and offset 40 gives y 40,
                // and the label never moves above the top.
                binding.llMatchDay.y = max(0, offset).toFloat()
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateMatchDay()
            }
        })
    }

    private fun updateMatchDay() {
        // Nothing is updated unless the layout manager is a LinearLayoutManager.
        val lm = (binding.recyclerView.layoutManager as? LinearLayoutManager) ?: return
        val firstPos = lm.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is visible, which this range
        // excludes; the next check also drops position == size, so only valid indexes reach
        // getItem.
        if (firstPos in 0..adapterHelper.adapter.data.size) {
            if (adapterHelper.adapter.data.size > firstPos) {
                adapterHelper.adapter.getItem(firstPos)?.let {
                    val data = it as? DayMatchHelper
                    if (data != null) {
                        binding.tvMatchDay.text = data.dayStr
                        binding.llMatchDay.show()

                        // The today button appears only when the list has rows and the top visible
                        // day is not today.
                        setTodayVisible(data.isToday == 1)
                    }
                }

            }
        }
    }

    private fun setTodayVisible(isToday: Boolean) {
        binding.tvToday.visibility =
            if (adapterHelper.adapter.data.size > 0 && !isToday) View.VISIBLE else View.GONE
    }

    private fun scrollToToday() {
        adapterHelper.adapter.data.forEachIndexed { index, data ->
            val bean = data as? DayMatchHelper
            // Only rows with coverType 1 and isToday 1 match; the first one found is scrolled to
            // the top, and if none exists a toast is shown.
            if (bean?.coverType == 1 && bean.isToday == 1) {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(index, 0)
                return
            }
        }

        showErrorToast(R.string.mt_hint_today_no_match)
    }

    private fun bindMatch() {
        adapterHelper.adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.getItem(position) as? DayMatchHelper ?: return@setOnItemClickListener
            // Only coverType 0 rows open the match detail; other rows ignore taps.
            if (model.coverType == 0) {
                launchMatchDetail(model.categoryId, model.matchId, model.tournamentName)
            }
        }

        vm.dayMatchResult.observe(this) { result ->
            if (result?.isSuccess == true) {
                // The cursor is updated even when the page is empty, and becomes 0 if data is not
                // a ChannelMatchNetResult.
                timeCursor = (result.data as? ChannelMatchNetResult)?.timeCursor ?: 0
                val data = (result.data as? ChannelMatchNetResult)?.list
                if (!data.isNullOrEmpty()) {
                    // convertDay inserts into the list held by result.data, so bindNetListResult
                    // receives the rows with their headers included.
                    convertDay(data)
                }
                adapterHelper.bindNetListResult(result)
            } else {
                showErrorToast(result?.message)
                // Page state 2 follows any unsuccessful or null result.
                adapterHelper.setBindDataPageState(2)
            }
        }
    }

    private fun convertDay(data: MutableList<DayMatchHelper>) {
        // Holds the day of the row that the new batch continues from; an item whose day equals it
        // gets no header.
        var lastDayStr: String? = ""
        if (adapterHelper.adapter.data.isNotEmpty()) {
            // During a pull refresh, the current top row is removed when its day equals the day of
            // the batch's last item, so that day keeps one header.
            if (binding.refreshLayout.isRefreshing) {
                val curFirst = adapterHelper.adapter.data[0] as? DayMatchHelper
                val lastAdd = data.last() as? DayMatchHelper

                if ((curFirst?.dayStr ?: "") == lastAdd?.dayStr) {
                    adapterHelper.adapter.removeAt(0)
                }
            } else {
                // When loading more, a batch that starts on the same day as the last existing row
                // continues that day without another header.
                val curLast = adapterHelper.adapter.data.last() as? DayMatchHelper
                val firstAdd = data[0] as? DayMatchHelper
                val curLastDayStr = curLast?.dayStr ?: ""
                if (curLastDayStr == firstAdd?.dayStr) {
                    lastDayStr = curLastDayStr
                }
            }
        }

        // Insert a day header in front of each item that starts a new day
        var index = 0
        // Example with days A, A, B: a header is inserted at 0 and index moves on to the first A,
        // which now equals lastDayStr; at B a second header is inserted, giving header A, A, A,
        // header B, B. data.size is re-read on every pass, so the list can grow during the loop.
        while (index < data.size) {
            val dayMatchHelper = data[index] as? DayMatchHelper
            if (dayMatchHelper != null && dayMatchHelper.dayStr != lastDayStr) {
                lastDayStr = dayMatchHelper.dayStr
                data.add(index, DayMatchHelper(
                    1
                ).apply {
                    dayStr = lastDayStr
                    isToday = dayMatchHelper.isToday
                })
            }
            index++
        }

        // Refreshes the floating label against the current adapter rows.
        updateMatchDay()
    }
}
