/*
 * Lets the user pick tournaments in one category and reports the choice over LiveEventBus. The
 * base list class calls getModelData, the view model loads every tournament, and the observer
 * passes the result to covertTournament, which builds one flat list of letter headers and
 * tournament rows. Each row holds its own selectState, and isSelectAll summarises those flags for
 * the "select all" icon and for the confirm button. Every toggle, select-all or invert must
 * therefore be followed by a recount, or confirm acts on a stale flag.
 */
package com.zenderix.sport.lottery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.addTopAndBottomDecoration
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.dsl.show
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.orTrue
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.LetterView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.databinding.LoActivityTournamentChooseBinding
import com.zenderix.sport.lottery.model.TournamentViewModel
import com.zenderix.sport.lottery.model.bean.AllTournamentBean
import com.zenderix.sport.lottery.model.bean.SelectTournamentEvent
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper

/**
 * 选择联赛
 */
class AllMatchTournamentSelectActivity : BaseListActivity<LoActivityTournamentChooseBinding, MultiItemBo>() {

    companion object {
        /**
         * A null selectIds makes every tournament start selected; a list selects only the ids it
         * contains.
         */
        fun start(context: Context, categoryId: Int, selectIds: ArrayList<Int>? = null) {
            val starter = Intent(context, AllMatchTournamentSelectActivity::class.java)
            starter.putExtra("categoryId", categoryId)
            starter.putIntegerArrayListExtra("selectIds", selectIds)
            context.startActivity(starter)
        }
    }

    /**
     * Falls back to category 0 when the extra is missing.
     */
    private val categoryId: Int by lazy { intent.getIntExtra("categoryId", 0) }
    private val defaultSelectId: ArrayList<Int>? by lazy { intent.getIntegerArrayListExtra("selectIds") }
    private val vm : TournamentViewModel by lazy { ViewModelProvider(this).get(TournamentViewModel::class.java) }
    /**
     * Recomputed by updateSelectState and set directly by selectAll; confirm reads it to choose
     * between posting no id list and posting an explicit one.
     */
    private var isSelectAll = true

    override fun getViewBinding() = LoActivityTournamentChooseBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        // The letter index stays hidden until data arrives; covertTournament shows it.
        binding.icLetter.root.gone()
        adapterHelper.clearAllDecoration()
        adapterHelper.recyclerView.addTopAndBottomDecoration(10.dp.toInt(), 10.dp.toInt())
        // The whole list comes from one request, so pull-to-refresh and paging are turned off.
        adapterHelper.enableRefreshAndLoaderMore(false)

        binding.tvInverse.setOnClickListener {
            //反选
            updateSelectState(true)
        }
        binding.tvSelectAll.setOnClickListener {
            //全选
            selectAll()
        }
        binding.tvConfirm.confirmClick()
        binding.icLetter.root.onCharacterClickListener = (object :LetterView.OnCharacterClickListener{
            override fun clickCharacter(character: String) {
                scrollToLetter(character)
            }
        })
        // Header rows are not selectable. After a row flips, setSelectById copies its state to any
        // other row with the same tournamentId. updateSelectState then recounts isSelectAll.
        adapterHelper.adapter.setOnItemClickListener { adapter, view, position ->
            val holder = adapter.getItem(position) as? AllTournamentHelper
            if (holder != null && !holder.isIndicator) {
                holder.selectState = !holder.selectState
                adapter.notifyItemChanged(position)
                setSelectById(holder.tournamentId, holder.selectState)
                updateSelectState()
            }
        }
        bindAllTournament()
    }

    /**
     * Three columns. The empty view, when it is the only item, and each header span the full
     * width, while each tournament takes one cell.
     */
    override fun getLayoutManager() = GridLayoutManager(this, 3).apply {
        setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapterHelper.adapter.hasEmptyView() && adapterHelper.adapter.itemCount == 1) {
                    3
                } else if((adapterHelper.adapter.data?.size?:0) > 0) {
                    val holder = adapterHelper.adapter.getItem(position) as? AllTournamentHelper
                    if (holder?.isIndicator.orFalse()) {
                        3
                    } else
                        1
                } else
                    1
            }
        })
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast succeeds. The first header whose
     * firstLetter matches the tapped key is pinned to the top, and the loop stops there.
     */
    private fun scrollToLetter(key: String) {
        adapterHelper.adapter.data.forEachIndexed { index, item ->
            if (item is AllTournamentHelper && item.isIndicator && item.firstLetter == key) {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                return
            }
        }
    }

    private fun bindAllTournament() {
        vm.allTournamentLiveData.observe(this) {
            // A success whose data is not an AllTournamentBean returns without binding anything. A
            // failure shows the message and sets the list's page state to 2.
            if (it?.isSuccess.orFalse()) {
                covertTournament(it?.data as? AllTournamentBean ?: return@observe)
            } else {
                showErrorToast(it?.message)
                adapterHelper.setBindDataPageState(2)
            }
        }
    }

    override fun getModelData(page: Int) {
        vm.getAllTournament(categoryId)
    }

    /**
     * Hot tournaments come first under one header. Each hot row gets the same letter as that
     * header. Then every tournament from allTournaments follows.
     */
    private fun covertTournament(data: AllTournamentBean) {
        binding.icLetter.root.show()
        val letterList = ArrayList<String>()
        val result = ArrayList<MultiItemBo>().apply {
            data.hotTournaments?.also {
                val indicator = AllTournamentHelper(true).apply {
                    firstLetter = "热"
                    latter = "热门"
                }
                letterList.add(indicator.firstLetter)
                add(indicator)
                it.forEach { item ->
                    item.apply {
                        firstLetter = "热"
                        latter = "热门"
                        selectState = defaultSelectId?.contains(tournamentId).orTrue()
                    }
                    add(item)
                }
            }

            data.allTournaments?.also {
                // A header is added before the first tournament and again each time firstLetter
                // differs from the previous row. This relies on the list being sorted by letter.
                // For example, letters A, A, B give [A header, A, A, B header, B]; unsorted input
                // would repeat headers and index letters.
                var currentLetter: String? = ""
                it.forEach { item ->
                    if (currentLetter != item.firstLetter) {
                        currentLetter = item.firstLetter
                        val indicator = AllTournamentHelper(true).apply {
                            firstLetter = currentLetter
                            latter = currentLetter
                        }
                        letterList.add(indicator.firstLetter)
                        add(indicator)
                    }
                    // Without a preselection list every row starts selected.
                    item.selectState = defaultSelectId?.contains(item.tournamentId).orTrue()
                    add(item)
                }
            }
        }
        adapterHelper.bindListResult(result)
        binding.icLetter.root.setLetterIndicator(letterList)
        // Sets the select-all icon from the rows' starting selection.
        updateSelectState()
    }

    /**
     * 全选
     */
    private fun selectAll() {
        // Only rows that are not yet selected are changed and redrawn. isSelectAll is set directly
        // rather than recounted.
        adapterHelper.adapter.data?.forEachIndexed outside@ { index, any ->
            val holder = any as? AllTournamentHelper
            if (holder != null && !holder.isIndicator && !holder.selectState) {
                holder.selectState = true
                adapterHelper.adapter.notifyItemChanged(index)
            }
        }
        isSelectAll = true
        binding.tvSelectAll.setDrawableStart(
            com.zenderix.sport.lottery.R.mipmap.lo_ic_oval_checkbox_select,
            5.dp
        )
    }

    /**
     * Set Select By Id
     */
    private fun setSelectById(id: Int, isSelect: Boolean) {
        // Redraws only rows whose state actually changes.
        adapterHelper.adapter.data?.forEachIndexed outside@ { index, any ->
            val holder = any as? AllTournamentHelper
            if (holder != null && !holder.isIndicator && holder.tournamentId == id) {
                if (holder.selectState != isSelect) {
                    holder.selectState = isSelect
                    adapterHelper.adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 更新状态
     */
    private fun updateSelectState(inverseSelect: Boolean = false) {
        // Starts true and is cleared by any unselected tournament row, so a list with no
        // tournaments counts as all selected.
        isSelectAll = true
        adapterHelper.adapter.data?.forEach {
            val holder = it as? AllTournamentHelper ?: return@forEach
            if (holder.isIndicator) return@forEach
            // When inverting, each row flips before it is counted, so the icon reflects the new
            // state.
            if (inverseSelect) {
                holder.selectState = !holder.selectState
            }
            if (!holder.selectState) {
                isSelectAll = false
            }
        }
        if (inverseSelect) {
            // Inversion can touch every row, so the whole list is redrawn.
            adapterHelper.adapter.notifyDataSetChanged()
        }
        binding.tvSelectAll.setDrawableStart(
            if(isSelectAll)
                com.zenderix.sport.lottery.R.mipmap.lo_ic_oval_checkbox_select
            else
                com.zenderix.sport.lottery.R.mipmap.lo_ic_oval_checkbox_normal,
            5.dp
        )
    }

    private fun View.confirmClick() {
        //全选取消赛事选项
        //部分赛事取消全选选项
        setOnClickListener {
            // When everything is selected, the event carries only categoryId and no id list.
            if (isSelectAll) {
                LiveEventBus.get(SelectTournamentEvent::class.java).post(SelectTournamentEvent(categoryId))
                finish()
            } else {
                // Selected ids are collected in list order; an id that appears in two selected
                // rows is added twice.
                val list = arrayListOf<Int>()
                adapterHelper.adapter.data?.forEach {
                    val item = it as? AllTournamentHelper ?: return@forEach
                    if (item.isIndicator) return@forEach
                    if (item.selectState) {
                        list.add(item.tournamentId)
                    }
                }
                // Confirming with nothing selected shows a hint and keeps the screen open.
                if (list.isEmpty()) {
                    showErrorToast(com.zenderix.sport.lottery.R.string.lo_hint_select_tournament)
                } else {
                    LiveEventBus.get(SelectTournamentEvent::class.java).post(SelectTournamentEvent(categoryId, list))
                    finish()
                }
            }
        }
    }

}
