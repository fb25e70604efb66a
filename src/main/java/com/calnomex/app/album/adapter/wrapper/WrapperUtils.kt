/*
 * Helpers for an adapter that wraps another RecyclerView adapter: attachment is forwarded to the
 * inner adapter, and item widths in grid and staggered layouts are set by the wrapper. For a
 * GridLayoutManager, the existing span lookup is kept and passed to a callback, which returns each
 * position's span and can defer to the old lookup.
 */
package com.calnomex.app.album.adapter.wrapper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object WrapperUtils {

    fun onAttachedToRecyclerView(
        innerAdapter: RecyclerView.Adapter<*>,
        recyclerView: RecyclerView,
        callback: SpanSizeCallback
    ) {
        innerAdapter.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val manager = layoutManager
            // The previous lookup is captured before it is replaced, so the callback can delegate
            // to it.
            val oldLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return callback.getSpanSize(manager, oldLookup, position)
                }
            }
            manager.spanCount = manager.spanCount
        }
    }

    interface SpanSizeCallback {
        fun getSpanSize(
            layoutManager: GridLayoutManager,
            lookup: GridLayoutManager.SpanSizeLookup?,
            position: Int
        ): Int
    }

    /**
     * Makes the item span every column, but only when it uses StaggeredGridLayoutManager layout
     * params; any other holder is left unchanged.
     */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
