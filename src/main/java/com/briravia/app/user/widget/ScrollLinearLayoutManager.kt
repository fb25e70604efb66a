/*
 * Linear layout manager that reports it cannot scroll in either direction and moves only through
 * smoothScrollToPosition. Each call builds a LinearSmoothScroller whose time per pixel is
 * scrollSpeed divided by screen density, then starts it toward the target position. Any running
 * scroll is stopped when the RecyclerView detaches from the window.
 */
package com.briravia.app.user.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 禁止手动滑动，只通过代码以固定速度平滑滚动
 */
open class ScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Used as time per pixel, so larger values scroll more slowly; setScrollSpeed changes it for
     * later scrolls.
     */
    private var scrollSpeed: Float = 25f // Set the desired scroll speed here

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@ScrollLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // For example, at density 2.5 the result is 25 / 2.5 = 10 ms per pixel; null
                // metrics count as density 1.
                return scrollSpeed / (displayMetrics?.density ?: 1f) // Adjust the scroll speed
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // Ends any running smooth scroll once the list leaves the window.
        view?.stopScroll()
    }

    fun setScrollSpeed(speed: Float) {
        scrollSpeed = speed
    }

    override fun canScrollHorizontally(): Boolean {
        return false // 禁用水平滑动
    }

    override fun canScrollVertically(): Boolean {
        return false // 禁用垂直滑动
    }
}
