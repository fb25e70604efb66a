/*
 * Shows a football text live feed in a non-scrolling list, with a checkbox that limits it to
 * entries whose tliveType is 1. textLiveList keeps every entry while the adapter holds only the
 * ones that pass the current filter. bindTextLiveData replaces the data, and addTextLiveData
 * appends one entry and shows it only if it passes the filter. A checkbox tap flips the flag and
 * rebuilds the shown list from textLiveList.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewFootballMatchTeamLiveDataBinding
import com.zenderix.sport.match.model.helper.FootballLiveTextHelper

/**
 * 足球文字直播
 */
class FootballTextLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        fun newInstance(context: Context, categoryId: Int): FootballTextLiveView {
            val inflate = MtViewFootballMatchTeamLiveDataBinding.inflate(LayoutInflater.from(context))
            inflate.root.categoryId = categoryId
            return inflate.root
        }


    }

    private var categoryId: Int = 2
    private val binding by lazy { MtViewFootballMatchTeamLiveDataBinding.bind(this) }
    private val liveAdapter = LkrMultiAdapter<FootballLiveTextHelper, BaseViewHolder>()
    /**
     * Holds all entries regardless of the filter; after bindTextLiveData(null) it is null, and
     * later adds are skipped here.
     */
    private var textLiveList: MutableList<FootballLiveTextHelper>? = ArrayList()
    private var onlyShowGoal = false
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.rvLive.run {
            adapter = liveAdapter
            // reverseLayout puts item 0 at the bottom and later items above it; vertical scrolling
            // is turned off, so the list does not scroll on its own.
            layoutManager = object : LinearLayoutManager(context,VERTICAL, true) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        // Sets the checkbox image for the initial unfiltered state before any tap.
        updateGoalSwitch()
        binding.ivShowGoal.setOnClickListener {
            onlyShowGoal = !onlyShowGoal
            updateGoalSwitch()
            updateTextLiveData()
        }
    }

    fun bindTextLiveData(textLiveBean: MutableList<FootballLiveTextHelper>?) {
        this.textLiveList = textLiveBean
        this.liveAdapter.setList(textLiveBean)
    }

    fun addTextLiveData(textLiveBean: FootballLiveTextHelper?) {
        if (textLiveBean != null) {
            textLiveList?.add(textLiveBean)
            // Same rule as updateTextLiveData, applied to a single new entry so the shown list
            // stays consistent with the filter without rebuilding it.
            if (!onlyShowGoal || textLiveBean.tliveType == 1) {
                liveAdapter.addData(textLiveBean)
            }
        }
    }

    private fun updateTextLiveData() {
        // The condition reduces to showing everything when the filter is off and only tliveType 1
        // when it is on; a null master list passes null to setList.
        val displayLiveList =textLiveList?.filter { onlyShowGoal && it.tliveType == 1 ||!onlyShowGoal }
        liveAdapter.setList(displayLiveList)
    }

    private fun updateGoalSwitch() {
        binding.ivShowGoal
            .setImageResource(
                if (onlyShowGoal) R.mipmap.mt_checkbox_select
                else R.mipmap.mt_checkbox_normal
            )
    }

}
