/*
 * Shows a basketball match's text commentary grouped by quarter, with a row of quarter tabs above
 * a bottom-anchored list. Incoming quarters go through addTextLiveData, which either prepends a
 * new quarter and rebuilds the tabs through bindTextLiveData, or prepends entries to a quarter it
 * already holds. currentSelectQuarter ties the stored list, the selected tab and the adapter
 * contents together, and setCurrentQuarter is the only place that fills the adapter with a whole
 * quarter.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.orFalse
import com.zenderix.sport.match.databinding.MtViewBasketballMatchTeamLiveDataBinding
import com.zenderix.sport.match.model.bean.BasketballMatchLiveQuarter
import com.zenderix.sport.match.model.helper.BasketballLiveTextHelper
import com.zenderix.sport.match.model.helper.FootballLiveTextHelper

class BasketballTextLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val liveAdapter = LkrMultiAdapter<BasketballLiveTextHelper, BaseViewHolder>()

    private var categoryId = 2

    /**
     * Bound to this view's own children, so it must first be read after inflation has added them,
     * as onFinishInflate does.
     */
    private val binding by lazy { MtViewBasketballMatchTeamLiveDataBinding.bind(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        //reverse  控制列表是从底部开始返回
        binding.rvLive.run {
            adapter = liveAdapter
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, true) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        }
    }

    /**
     * Newest quarter sits at index 0, because new quarters are inserted at the front.
     */
    private var textLiveList: MutableList<BasketballMatchLiveQuarter>? = arrayListOf()
    private var currentSelectQuarter = -1

    /**
     * True only when a quarter is selected and its title matches; the -1 "none selected" value and
     * an index past the list end both give false.
     */
    private fun isTitleQuarterShow(title: String?) =
        currentSelectQuarter >= 0 && currentSelectQuarter < (textLiveList?.size ?: 0) && textLiveList?.get(
            currentSelectQuarter
        )?.title == title

    fun addTextLiveData(textLiveBean: List<BasketballMatchLiveQuarter>?) {
        textLiveBean?.forEach { textLive ->
            //动态更新实况
            if (!textLiveList?.any { it.title == textLive.title }.orFalse()) {
                (textLiveList ?: arrayListOf<BasketballMatchLiveQuarter>().also {
                    textLiveList = it
                }).add(0, textLive)
                // setCurrentQuarter ignores an index equal to the current one, so this reset lets
                // the following bind switch to index 0, the quarter just inserted.
                currentSelectQuarter = -1
                bindTextLiveData(textLiveList)
            } else {
                // The first stored quarter with the same title receives the new entries at the
                // front; when it is the one on screen, the adapter gets the same entries at
                // position 0; otherwise they appear the next time its tab is selected.
                textLiveList?.filter { it.title == textLive.title }?.get(0)?.run {
                    tlive.addAll(0, textLive.tlive)
                    if (isTitleQuarterShow(title)) {
                        liveAdapter.addData(0, textLive.tlive)
                    }
                }
            }
        }
    }

    fun addTextLiveData(textLiveBean: FootballLiveTextHelper) {}

    fun bindTextLiveData(textLiveBean: MutableList<BasketballMatchLiveQuarter>?) {
        // Tabs are rebuilt in list order, and each click listener keeps the index it had when its
        // tab was made.
        binding.llQuarter.removeAllViews()
        textLiveBean?.forEachIndexed { index, bean ->
            binding.llQuarter.addView(QuarterChannelView.newInstance(context).apply {
                setQuarterName(bean.title)
                setOnClickListener {
                    setCurrentQuarter(index)
                }
            })
        }
        textLiveList = textLiveBean
        // Selects the first quarter only if a different one was selected before.
        setCurrentQuarter(0)
    }

    private fun setCurrentQuarter(i: Int) {
        if (currentSelectQuarter != i) {
            currentSelectQuarter = i
            liveAdapter.setList(textLiveList?.getOrNull(i)?.tlive)
            // Marks only the tab whose position equals i as selected.
            binding.llQuarter.children.forEachIndexed { index, view -> view.isSelected = index == i }
        }
    }

    companion object {

        /**
         * The inflated root is this view type, so onFinishInflate has already attached the adapter
         * when the instance is returned.
         */
        fun newInstance(context: Context, categoryId: Int): BasketballTextLiveView {
            return MtViewBasketballMatchTeamLiveDataBinding.inflate(LayoutInflater.from(context))
                .root
                .apply { this.categoryId = categoryId }
        }
    }
}
