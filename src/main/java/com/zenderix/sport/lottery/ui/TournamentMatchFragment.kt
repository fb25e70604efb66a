/*
 * Shows a paged list of matches for one category and tournament, loaded through PublishViewModel,
 * with a day header row before each new date. getModelData asks the view model for a page and
 * sends along the time cursor from the previous response. The observer in bindTournamentMatch
 * stores the new cursor, inserts the day headers into the incoming list in place, and then hands
 * the result to the adapter helper. A floating day label shows the date of the first visible row
 * and follows the refresh header's offset. initFragmentData must create the view model before any
 * request can go out, because vm stays null until then.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.DayMatchHeader
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.activity.WritePlanActivity
import com.zenderix.sport.lottery.databinding.LoUiAllMatchListBinding
import com.zenderix.sport.lottery.model.PublishViewModel
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean
import com.zenderix.sport.lottery.model.bean.SelectTournamentNetBean
import com.zenderix.sport.lottery.model.helper.SelectMatchHelper
import com.briravia.app.component.dsl.MultiItemBo
import kotlin.math.max

/**
 * Instances should come from newInstance, which always sets both
 * ids in the arguments.
 */
class TournamentMatchFragment :
    BaseListFragment<LoUiAllMatchListBinding, MultiItemBo>() {
    companion object {
        /**
         * Stores both ids under the keys that the lazy categoryId and tournamentId properties read
         * back.
         */
        fun newInstance(categoryId: Int, tournamentId: Int) = TournamentMatchFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", categoryId)
                putInt("tournamentId", tournamentId)
            }
        }
    }

    /**
     * Falls back to 0 when there are no arguments, and Bundle.getInt also gives 0 for a missing
     * key.
     */
    private val categoryId: Int by lazy {
        arguments?.getInt("categoryId") ?: 0
    }

    private val tournamentId: Int by lazy {
        arguments?.getInt("tournamentId") ?: 0
    }

    /**
     * Paging cursor returned by the server and sent with the next request; it is reset to 0
     * whenever the first page is requested.
     */
    private var timeCursor = 0

    private val emptyView: CommonEmptyView by lazy {
        CommonEmptyView.create(requireContext()).apply {
            setEmptyView(R.mipmap.lkr_ic_empty_match, com.briravia.app.component.dsl.getString(R.string.lo_hint_empty_match), getDp(200).toInt())
        }
    }

    private var vm: PublishViewModel? = null


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiAllMatchListBinding {
        return LoUiAllMatchListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.loadingLayoutId = R.layout.lo_view_match_list_loading
        super.initView(savedInstanceState)
        // The same view serves as both the empty state and the error state.
        adapterHelper.emptyView = emptyView
        adapterHelper.errorView = emptyView
        adapterHelper.clearAllDecoration()
        registerScroll()
        // Day header rows (isDayCover) ignore taps; every other row is treated as an
        // AllTournamentMatchBean and opens the plan writer, and the host activity is then closed.
        adapterHelper.adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as? SelectMatchHelper
            if (data != null && !data.isDayCover) {
                WritePlanActivity.start(requireContext(), data as AllTournamentMatchBean)
                requireActivity().finish()
            }
        }
    }

    override fun initFragmentData() {
        vm = ViewModelProvider(this)[PublishViewModel::class.java]
        bindTournamentMatch()
    }

    fun getCurrentTournamentId(): Int {
        return tournamentId
    }

    override fun getModelData(page: Int) {
        // A refresh asks for page 0, so the cursor is cleared and the list starts from the
        // beginning instead of following on from the last loaded page.
        if (page == getLoadMoreStartPager()) {
            timeCursor = 0
        }
        vm?.getMatchListByCategory(categoryId, tournamentId, timeCursor, page)
    }

    private fun bindTournamentMatch() {
        vm?.matchListLiveData?.observe(this) { res ->
            if (res?.isSuccess == true) {
                val response = res.data as? SelectTournamentNetBean
                // A missing response, or one of another type, resets the cursor to 0.
                timeCursor = response?.timeCursor ?: 0
                if (!res.data?.list.isNullOrEmpty()) {
                    // coverResultDay changes this list in place, so the header rows are already
                    // inside res when bindNetListResult receives it on the next line.
                    coverResultDay(res.data?.list!!, (res.data as? SelectTournamentNetBean)?.page == 0)
                }
                adapterHelper.bindNetListResult(res)
            } else {
                showErrorToast(res?.message)
                adapterHelper.setBindDataPageState(2)
            }
        }
    }

    private fun registerScroll() {
        binding.refreshHeader.movingListener = (object : DayMatchHeader.OnHeaderMovingListener {
            override fun onMoving(offset: Int) {
                // Negative offsets are clamped so the label never moves above its starting
                // position.
                binding.llMatchDay.y = max(0, offset).toFloat()
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateMatchDay()
            }
        })
    }

    // 在每个新日期的比赛前插入日期标题项
    private fun coverResultDay(data: MutableList<SelectMatchHelper>, reset: Boolean) {
        // If the page is appended and its first match has the same day as the last loaded row,
        // date starts at that day so no duplicate header is added at the page break.
        var date = ""
        if (!reset && adapterHelper.adapter.data.isNotEmpty()) {
            val lastData = adapterHelper.adapter.data.last() as? SelectMatchHelper
            if (lastData != null && lastData.dayStr == data[0].dayStr) {
                date = lastData.dayStr
            }
        }
        // A while loop reads data.size again on every pass because of the inserts. For [A1, A2,
        // B1]: a header goes in at 0, giving [hA, A1, A2, B1]. A1 and A2 match the date, a header
        // goes in before B1, and the result is [hA, A1, A2, hB, B1].
        var index = 0
        while (index < data.size) {
            val bean = data[index]
            if (date != bean.dayStr) {
                date = bean.dayStr
                val day = SelectMatchHelper(true).apply {
                    dayStr = date
                    isToday = bean.isToday
                }
                data.add(index, day)
            }
            index++
        }
        // This runs before the adapter receives the new page, so the label reflects the rows
        // already shown.
        updateMatchDay()
    }

    private fun updateMatchDay() {
        val manager = binding.recyclerView.layoutManager as? LinearLayoutManager
        if (manager != null) {
            val firstPosition = manager.findFirstVisibleItemPosition()
            // Returns when no row is visible, because findFirstVisibleItemPosition then gives -1.
            if (firstPosition > adapterHelper.adapter.data.size || firstPosition < 0) return
            if (adapterHelper.adapter.data.size > firstPosition) {
                val data = adapterHelper.adapter.getItem(firstPosition) as? SelectMatchHelper

                if (data != null) {
                    // Header rows and match rows both carry dayStr, so whichever kind is at the
                    // top sets the label.
                    binding.tvMatchDay.text = data.dayStr
                    binding.llMatchDay.show()
                }
            }
        }
    }

    /**
     * Page numbering starts at 0, which matches the page == 0 reset check in the observer.
     */
    override fun getLoadMoreStartPager() = 0

}
