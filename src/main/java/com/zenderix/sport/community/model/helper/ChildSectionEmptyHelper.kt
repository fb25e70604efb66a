/*
 * Empty-state row for the child section list: it reuses ChildSectionHelper's binding contract with
 * its own layout, and setCurrentState must be called before binding to choose what it shows.
 */
package com.zenderix.sport.community.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.sport.community.R

/**
 * 子分区的空布局
 */
class ChildSectionEmptyHelper : ChildSectionHelper() {

    private var currentState: Int = 0

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.co_item_child_section_empty
    }

    override fun convert(holder: BaseViewHolder) {
        // States -1 and 0 show the progress bar; any other value shows the empty text.
        if (currentState == -1 || currentState == 0) {
            holder.setVisible(R.id.pbSection, true)
            holder.setGone(R.id.tvEmpty, true)
        } else {
            holder.setVisible(R.id.tvEmpty, true)
            holder.setGone(R.id.pbSection, true)
        }
    }

    fun setCurrentState(state: Int) {
        currentState = state
    }
}
