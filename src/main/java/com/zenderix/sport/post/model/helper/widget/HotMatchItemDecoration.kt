package com.zenderix.sport.post.model.helper.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the horizontal hot-match cards: 15dp before the first and after the last card,
 * 8dp between cards.
 */
class HotMatchItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edge = (15 * context.resources.displayMetrics.density).toInt()
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edge else space
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) edge else 0
    }
}
