/*
 * Provides RecyclerView extensions that build and install a list adapter through a configuration
 * block, reconfigure that adapter later, and add item decorations that pad only the first and last
 * items. dslUpdateAdapter relies on dslAdapter having installed the adapter first.
 */
package com.briravia.app.component.dsl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.utils.getDp

/**
 * Runs the configuration block before assigning the adapter, so the RecyclerView first sees it
 * fully set up. The same instance is returned for further use.
 */
inline fun <T, VH : BaseViewHolder> RecyclerView.dslAdapter(layoutResId: Int, block: KQuickAdapter<T, VH>.() -> Unit): KQuickAdapter<T, VH> {
    val kQuickAdapter = KQuickAdapter<T, VH>(layoutResId)
    block(kQuickAdapter)
    adapter = kQuickAdapter
    return kQuickAdapter
}

inline fun <T, VH : BaseViewHolder> RecyclerView.dslUpdateAdapter(block: KQuickAdapter<T, VH>.() -> Unit) {
    // This cast is unchecked because the type arguments are not verified at runtime. A missing
    // adapter or a different adapter type makes it throw.
    val kQuickAdapter = adapter as KQuickAdapter<T, VH>
    block(kQuickAdapter)
}

/**
 * RecyclerView item 顶部和底部距离
 *
 * @param top 对应top
 * @param bottom 对应bottom
 */
fun RecyclerView.addTopAndBottomDecoration(top: Int = getDp(15).toInt(), bottom: Int = 0) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter ?: return
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter!!.itemCount
            // Only position 0 gets the top spacing and only the last position gets the bottom
            // spacing, so a single item gets both. For example, with 5 items, item 0 gets top,
            // item 4 gets bottom, and items 1 to 3 get nothing.
            if (childAdapterPosition == 0) {
                outRect.top = top
            }
            if (childAdapterPosition == itemCount - 1) {
                outRect.bottom = bottom
            }
        }

    })
}

/**
 * RecyclerView item 左侧和右侧距离
 *
 * @param left 对应left
 * @param right 对应right
 */
fun RecyclerView.addLeftAndRightDecoration(left: Int = getDp(15).toInt(), right: Int = 0) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter ?: return
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter!!.itemCount
            // This follows the same first and last rule as the vertical variant, applied to left
            // and right spacing.
            if (childAdapterPosition == 0) {
                outRect.left = left
            }
            if (childAdapterPosition == itemCount - 1) {
                outRect.right = right
            }
        }

    })
}
