/*
 * Shows a tournament picker for one category in a three-column grid. Tournaments are grouped by
 * first letter, with full-width letter rows and a side letter bar that jumps to each group.
 * Loading goes from getModelData to the view model, and this screen observes the view model's
 * per-category result map. A successful result is regrouped into indicator and tournament items
 * and bound, while a failure shows a toast and sets page state 2. Tapping a tournament posts a
 * selection event on the event bus with the category id, name and id, then closes the screen.
 */
package com.zenderix.sport.lottery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.addTopAndBottomDecoration
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.LetterView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.databinding.LoActivityLotteryTournamentChooseBinding
import com.zenderix.sport.lottery.model.ExpertViewModel
import com.zenderix.sport.lottery.model.bean.LotteryTournamentSelectEvent
import com.zenderix.sport.lottery.model.bean.Tournament
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper

class PublishTournamentSelectActivity :
    BaseListActivity<LoActivityLotteryTournamentChooseBinding, MultiItemBo>() {

    companion object {
        fun start(context: Context, categoryId: Int) {
            val starter = Intent(context, PublishTournamentSelectActivity::class.java)
            starter.putExtra("categoryId", categoryId)
            context.startActivity(starter)
        }
    }

    /**
     * Defaults to 0 when started without the extra. It is used both to request data and to pick
     * this category's entry from the observed map.
     */
    private val categoryId by lazy {
        intent.getIntExtra("categoryId", 0)
    }

    private val vm by lazy {
        ViewModelProvider(this)[ExpertViewModel::class.java]
    }

    override fun getViewBinding() = LoActivityLotteryTournamentChooseBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.navTitle.setOnClickListener { onBackPressed() }
        // The letter bar stays hidden until the data is grouped, and covertTournament shows it.
        binding.icLetter.root.gone()
        adapterHelper.clearAllDecoration()
        adapterHelper.recyclerView.addTopAndBottomDecoration(10.dp.toInt(), 10.dp.toInt())
        // Tournaments arrive as one full list, so pull-to-refresh and paging are off.
        adapterHelper.enableRefreshAndLoaderMore(false)
        binding.icLetter.root.onCharacterClickListener = (object :
            LetterView.OnCharacterClickListener {

            override fun clickCharacter(character: String) {
                scrollToLetter(character)
            }
        })
        adapterHelper.adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Indicator rows act as headers, so taps on them do nothing.
            if (item is AllTournamentHelper && !item.isIndicator) {
                LiveEventBus.get(LotteryTournamentSelectEvent::class.java)
                    .post(LotteryTournamentSelectEvent(item.run {
                        Tournament().also {
                            it.categoryId = categoryId
                            it.tournamentName = tournamentName
                            it.tournamentId = tournamentId
                        }
                    }))
                finish()
            }
        }
        bindAllTournament()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 3).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // When the empty view is the only item, it fills all 3 spans of the row.
                    if (adapterHelper.adapter.hasEmptyView() && adapterHelper.adapter.itemCount == 1) {
                        return 3
                    }
                    // Letter indicator rows span the full width
                    if (adapterHelper.adapter.data.size > 0 && (adapterHelper.adapter.getItem(position) as? AllTournamentHelper)?.isIndicator.orFalse()) {
                        return 3
                    }
                    // Tournament cells take one span each, so three fit in a row.
                    return 1
                }
            }
        }
    }

    private fun scrollToLetter(letter: String) {
        adapterHelper.adapter.data.forEachIndexed { index, item ->
            if (item is AllTournamentHelper && item.isIndicator && item.firstLetter == letter) {
                val layoutManager = binding.recyclerView.layoutManager
                // GridLayoutManager is a subclass of LinearLayoutManager, so grid layouts pass
                // this check. An offset of 0 puts the indicator row at the top.
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
                // Stops at the first matching indicator. A letter with no group leaves the list
                // where it is.
                return
            }
        }
    }

    private fun bindAllTournament() {
        vm.allTournamentListData.observe(this) { it ->
            it[categoryId]?.apply {
                if (isSuccess.orFalse()) {
                    @Suppress("UNCHECKED_CAST")
                    (data as ArrayList<AllTournamentHelper>?)?.let {
                        covertTournament(
                            it
                        )
                    }
                } else {
                    message.showErrorToast()
                    adapterHelper.setBindDataPageState(2)
                }
            }
        }
    }

    override fun getModelData(page: Int) {
        vm.getAllTournament(categoryId)
    }

    // Inserts a letter indicator item before each group of tournaments sharing a first letter
    private fun covertTournament(tournaments: ArrayList<AllTournamentHelper>?) {
        binding.icLetter.root.show()
        val strList = mutableListOf<String>()
        val sectionList = ArrayList<AllTournamentHelper>()
        var currentLetter = ""
        tournaments?.forEach {
            // An indicator is added only when the letter differs from the previous item, so the
            // grouping assumes the input is already ordered by first letter. For example, A, A, B
            // gives [A-indicator, A, A, B-indicator, B], while A, B, A gives three groups.
            if (currentLetter != it.firstLetter) {
                currentLetter = it.firstLetter
                AllTournamentHelper(true).also { indicator ->
                    indicator.firstLetter = currentLetter
                    indicator.latter = currentLetter
                    // Letters are collected in group order, so the side bar matches the indicator
                    // rows that scrollToLetter searches.
                    strList.add(indicator.firstLetter)
                    sectionList.add(indicator)
                }
            }
            it.selectState = false
            sectionList.add(it)
        }
        // A null list binds an empty list, and the letter bar is still shown, with no letters.
        adapterHelper.bindListResult(sectionList)
        binding.icLetter.root.setLetterIndicator(strList)
    }
}
