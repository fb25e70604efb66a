/*
 * Shows the tournaments of one category in a three-column grid, grouped under full-width letter
 * rows, and lets the user pick at most three of them. getModelData asks the Activity-shared
 * ExpertViewModel to load tournaments for categoryId; bindTournament observes the result, and
 * covertTournament inserts the letter rows and marks each item from the current selection. A tap
 * toggles an item and posts the updated list to selectTournamentLiveData, whose observer runs
 * updateSelect to bring every row's state in line with it. The side letter bar scrolls the grid to
 * the matching letter row.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.LetterView
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoUiSelectGoodAtTournamentBinding
import com.zenderix.sport.lottery.model.ExpertViewModel
import com.zenderix.sport.lottery.model.bean.Tournament
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper

/**
 * Create instances with newInstance, so categoryId always arrives through the arguments bundle.
 */
class SelectGoodTournamentUi :
    BaseListFragment<LoUiSelectGoodAtTournamentBinding, MultiItemBo>() {

    /**
     * 与 Activity 共享的 ViewModel
     */
    private val vm: ExpertViewModel by lazy { ViewModelProvider(requireActivity()).get(ExpertViewModel::class.java) }

    /**
     * The fallback 2 applies only when there is no arguments bundle; a bundle without the key
     * gives 0 from getInt.
     */
    private val categoryId by lazy {
        arguments?.getInt("categoryId") ?: 2
    }

    companion object {
        /**
         * Adding is refused once the shared selection holds this many tournaments; removing is
         * never limited.
         */
        private const val MAX_SELECT_SIZE = 3

        /**
         * Stores the id under the same "categoryId" key that the lazy categoryId property reads.
         */
        fun newInstance(categoryId: Int): SelectGoodTournamentUi {
            val ui = SelectGoodTournamentUi()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            ui.arguments = bundle
            return ui
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiSelectGoodAtTournamentBinding {
        return LoUiSelectGoodAtTournamentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The empty state and the error state use the same layout.
        adapterHelper.emptyLayoutId = R.layout.lkr_view_empty_default
        adapterHelper.errorLayoutId = R.layout.lkr_view_empty_default

        // The letter bar stays hidden until covertTournament receives data and shows it.
        binding.icLetter.root.gone()


        //绑定已选择的赛事
        bindSelectTournament()

        //绑定赛事等数据
        bindTournament()

        adapterHelper.clearAllDecoration()
        // The whole category comes back from one request, so there is no second page to load.
        adapterHelper.enableLoadMore = false
        binding.icLetter.root.onCharacterClickListener = (object : LetterView.OnCharacterClickListener {
            override fun clickCharacter(character: String) {
                scrollToLetter(character)
            }
        })

        //列表点击事件
        adapterHelper.adapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position)
            // Rows of any other item type are ignored.
            val tournamentEntity = item as? AllTournamentHelper ?: return@setOnItemClickListener
            when {
                tournamentEntity.isIndicator -> {
                    //字母指示器，不处理
                }

                else -> {
                    //非指示器
                    if (!tournamentEntity.selectState) {
                        //需要选择增加
                        if ((vm.selectTournamentLiveData.value?.size ?: 0) >= MAX_SELECT_SIZE) {
                            //已经超出最大的选择长度
                            showErrorToast(R.string.lo_hint_select_good_at_tournament)
                            // The limit check only runs when the item is not yet selected, so a
                            // selected item can still be deselected when the list is full.
                            return@setOnItemClickListener
                        }
                    }

                    //切换选中状态
                    tournamentEntity.selectState = !tournamentEntity.selectState

                    //刷新该条目
                    adapter.notifyItemChanged(position)

                    // Example: with A and B selected and C unselected, a tap on C finds size 2 <
                    // 3, so it marks C, appends a new Tournament copied from C and posts the list.
                    // When the value is already set, newDat is that same list changed in place.
                    vm.selectTournamentLiveData.apply {
                        //更新数据
                        val newDat = vm.selectTournamentLiveData.value ?: arrayListOf()
                        if (tournamentEntity.selectState) {
                            // Guards against adding the same tournamentId twice.
                            if (newDat.firstOrNull { it.tournamentId == tournamentEntity.tournamentId } == null) {
                                //尚未选择过才加入
                                newDat.add(
                                    Tournament().apply {
                                        categoryId = tournamentEntity.categoryId
                                        tournamentId = tournamentEntity.tournamentId
                                        tournamentName = tournamentEntity.tournamentName
                                    }
                                )

                            }
                        } else {
                            // Removes every entry with this tournamentId, so duplicates cannot
                            // outlive a deselect.
                            newDat.removeAll { it.tournamentId == tournamentEntity.tournamentId }
                        }


                        // postValue delivers on the main thread later, and the observer then runs
                        // updateSelect across all rows.
                        postValue(newDat)
                    }
                }
            }

        }
    }

    /**
     * The page number is not used, and the full list for categoryId is requested each time.
     */
    override fun getModelData(page: Int) {
        //请求对应的数据
        vm.getAllTournament(categoryId)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Span 3 fills a whole row. Example: a letter row followed by four items gives
                    // one row for the letter, then three items, then one item on its own row.
                    return if (adapterHelper.adapter.hasEmptyView() && adapterHelper.adapter.itemCount == 1) {
                        //针对空的布局处理，要占满整一行
                        3
                    } else if (adapterHelper.adapter.data.size > 0 && adapterHelper.adapter.getItem(position).let {
                            it is AllTournamentHelper && it.isIndicator
                        }) {
                        3
                    } else {
                        1
                    }
                }
            }

        }
    }

    /**
     * 滚动到字母对应的位置
     */
    private fun scrollToLetter(letter: String) {
        // Scrolls to the first letter row whose firstLetter matches and puts it at the top; if
        // none matches, nothing happens. GridLayoutManager extends LinearLayoutManager, so the
        // cast works with this fragment's layout manager.
        adapterHelper.adapter.data.forEachIndexed { index, multiItemBo ->
            if (multiItemBo is AllTournamentHelper) {
                if (multiItemBo.isIndicator && multiItemBo.firstLetter == letter) {
                    //找到了命中下标位
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                    return
                }
            }
        }
    }

    /**
     * 绑定已选择的赛事
     */
    private fun bindSelectTournament() {
        vm.run {
            selectTournamentLiveData.observe(this@SelectGoodTournamentUi) {
                //更新变更的数据
                updateSelect()
            }
        }
    }

    /**
     * 绑定赛事数据
     */
    private fun bindTournament() {
        vm.run {
            allTournamentListData.observe(this@SelectGoodTournamentUi) {
                // The result is looked up by categoryId. A missing entry, a null data field and a
                // failed request all end in page state 2.
                val newDataList = it[categoryId]
                if (newDataList == null) {
                    adapterHelper.setBindDataPageState(2)
                    return@observe
                }

                // A null isSuccess counts as failure.
                if (newDataList.isSuccess.orFalse()) {
                    //接口请求的数据成功，加载对应的数据
                    val data = newDataList.data
                    if (data == null) {
                        adapterHelper.setBindDataPageState(2)
                        return@observe
                    }

                    covertTournament(data)

                } else {
                    //接口请求数据异常
                    showErrorToast(newDataList.message)
                    adapterHelper.setBindDataPageState(2)
                }
            }
        }
    }

    /**
     * 数据转换
     */
    private fun covertTournament(dataList: ArrayList<AllTournamentHelper>?) {
        //显示字母指示器索引
        binding.icLetter.root.show()


        val sectionList = arrayListOf<String>()
        var sectionTemp = ""
        val newDataList = arrayListOf<MultiItemBo>()
        if (dataList != null) {
            for (data in dataList) {
                // A letter row is added whenever the letter differs from the previous item's.
                // Example: letters A, A, B give [A row, A1, A2, B row, B1] and sectionList [A, B],
                // so the input must be grouped by letter to avoid repeated rows.
                if (sectionTemp != data.firstLetter) {
                    sectionTemp = data.firstLetter
                    //该显示一个indicator
                    val indicatorData = AllTournamentHelper(true).apply {
                        firstLetter = sectionTemp
                        latter = sectionTemp
                    }
                    sectionList.add(indicatorData.firstLetter)
                    newDataList.add(indicatorData)
                }

                // Selection is rebuilt from the shared LiveData, so a reloaded list keeps the
                // choices made earlier.
                data.selectState =
                    vm.selectTournamentLiveData?.value?.any { it.tournamentId == data.tournamentId } ?: false
                newDataList.add(data)
            }
        }

        //绑定数据
        adapterHelper.bindListResult(newDataList)
        // The bar lists the letters in the order they first appear in the data.
        binding.icLetter.root.setLetterIndicator(sectionList)
    }


    /**
     * 更新选中的数据
     */
    private fun updateSelect() {
        adapterHelper.adapter.data?.forEachIndexed { index, tournamentEntity ->
            if (tournamentEntity is AllTournamentHelper && !tournamentEntity.isIndicator) {
                //只针对都不是指示器的数据
                val selectState =
                    vm.selectTournamentLiveData?.value?.any { it.tournamentId == tournamentEntity.tournamentId } ?: false
                // Only rows whose state actually changed are redrawn.
                if (tournamentEntity.selectState != selectState) {
                    tournamentEntity.selectState = selectState
                    adapterHelper.adapter.notifyItemChanged(index)
                }
            }
        }
    }

}
