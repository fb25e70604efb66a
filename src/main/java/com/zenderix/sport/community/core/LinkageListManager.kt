/*
 * Drives two linked vertical lists: the left shows top-level sections with myFocusSection always
 * first, and the right flattens every section's children into groups, each led by a synthetic
 * title row. Both fill methods rebuild the right list from the left adapter's data, so until
 * fillRvData runs, fillMyFocusData yields an empty right list. initLinkageList links the two lists
 * both ways, and both directions update currentTopIndex.
 */
package com.zenderix.sport.community.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.getString
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.sport.community.R
import com.zenderix.sport.community.model.helper.ChildSectionEmptyHelper
import com.zenderix.sport.community.model.helper.ChildSectionHelper
import com.zenderix.sport.community.model.helper.TopSectionHelper

/**
 * 专区联动列表：左侧为上级分区（第一项是"我的关注"），右侧为按上级分区分组的子分区，
 * 每组前有一个分组标题。点左侧滚到对应分组，滑动右侧时左侧跟随选中。
 */
class LinkageListManager {

    /**
     * Created on first use, whether that is initLinkageList or a fill call.
     */
    private val topAdapter by lazy { LkrMultiAdapter<TopSectionHelper, BaseViewHolder>() }
    private val childAdapter by lazy { LkrMultiAdapter<ChildSectionHelper, BaseViewHolder>() }

    /**
     * "我的关注" group. Its id is 0, which TopSectionHelper draws with the bundled icons, and its
     * children start as the loading row until fillMyFocusData arrives.
     */
    private val myFocusSection = TopSectionHelper().apply {
        prefectureTitle = getString(R.string.co_my_focus_section)
        children = mutableListOf(ChildSectionEmptyHelper())
    }

    /**
     * Index into topAdapter.data of the highlighted section, which the scroll listener compares
     * against to avoid reselecting within one group.
     */
    private var currentTopIndex = 0

    fun initLinkageList(rvTop: RecyclerView, rvChild: RecyclerView) {
        rvTop.layoutManager = LinearLayoutManager(rvTop.context)
        rvTop.adapter = topAdapter
        rvChild.layoutManager = LinearLayoutManager(rvChild.context)
        rvChild.adapter = childAdapter
        topAdapter.setOnItemClickListener { _, _, position ->
            selectTop(position)
            // Brings the group title of the tapped section to the top of the right list.
            val titleIndex = childAdapter.data.indexOfFirst {
                // Title rows carry their section's prefectureId, set in fillChildData, so the
                // first title with the tapped section's id marks where its group starts.
                it.isIndicatorTitle && it.topSectionId == topAdapter.data[position].prefectureId
            }
            // When no title matches, the right list stays put; otherwise
            // scrollToPositionWithOffset with 0 puts the title flush with the top instead of
            // merely bringing it into view.
            if (titleIndex >= 0) {
                (rvChild.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(titleIndex, 0)
            }
        }
        rvChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // On an empty list this returns -1; getOrNull then yields null and the listener
                // returns.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val child = childAdapter.data.getOrNull(first) ?: return
                // Titles and children both carry topSectionId, so whichever kind is first visible
                // maps back to its section.
                val topIndex = topAdapter.data.indexOfFirst { it.prefectureId == child.topSectionId }
                // Skipping an unchanged index avoids re-notifying the left adapter on every scroll
                // step inside one group.
                if (topIndex >= 0 && topIndex != currentTopIndex) {
                    selectTop(topIndex)
                    rvTop.scrollToPosition(topIndex)
                }
            }
        })
    }

    /**
     * Replaces both lists with "我的关注" followed by [topSections], and selects the first entry.
     */
    fun fillRvData(topSections: List<TopSectionHelper>?) {
        // myFocusSection is the same object on every call, so its current children carry over into
        // the rebuilt lists.
        val tops = mutableListOf(myFocusSection)
        topSections?.let { tops.addAll(it) }
        tops.forEach { top ->
            top.children?.forEach {
                // Stamping each child with its section's id and title is what lets the scroll
                // listener find the owning section.
                it.topSectionId = top.prefectureId
                it.topSectionName = top.prefectureTitle
            }
        }
        topAdapter.setList(tops)
        // Resets the highlight to myFocusSection; the right list is rebuilt but not scrolled.
        selectTop(0)
        fillChildData()
    }

    /**
     * Puts the followed sections under "我的关注". A null or empty list shows the empty row.
     */
    fun fillMyFocusData(focusSections: List<ChildSectionHelper>?) {
        // A fresh placeholder with setCurrentState(1) replaces the children for a null or empty
        // list; the placeholder created at startup never gets that call.
        myFocusSection.children = if (focusSections.isNullOrEmpty()) {
            mutableListOf(ChildSectionEmptyHelper().apply { setCurrentState(1) })
        } else {
            // toMutableList builds a new list, so later changes to the caller's list do not reach
            // these children, though the items themselves are shared and stamped below.
            focusSections.toMutableList()
        }
        myFocusSection.children?.forEach {
            it.topSectionId = myFocusSection.prefectureId
            it.topSectionName = myFocusSection.prefectureTitle
        }
        fillChildData()
    }

    private fun fillChildData() {
        val children = mutableListOf<ChildSectionHelper>()
        topAdapter.data.forEach { top ->
            children.add(ChildSectionHelper().apply {
                isIndicatorTitle = true
                topSectionId = top.prefectureId
                topSectionName = top.prefectureTitle
            })
            top.children?.let { children.addAll(it) }
        }
        childAdapter.setList(children)
    }

    private fun selectTop(index: Int) {
        currentTopIndex = index
        // Sets the flag on exactly the chosen index and clears it elsewhere; notifyDataSetChanged
        // then rebinds every left row.
        topAdapter.data.forEachIndexed { i, top -> top.isSelect = i == index }
        topAdapter.notifyDataSetChanged()
    }
}
