/*
 * Draws a 1dp divider drawable between the visible children of a RecyclerView, underneath the
 * items themselves. With HORIZONTAL orientation it draws horizontal lines below each child, inset
 * by dividerMargin at both ends. Otherwise it draws vertical lines to the right of each child,
 * inset by dividerMargin at the top and bottom.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briravia.app.component.R
import com.briravia.app.component.utils.getDp

class DividerItemDecoration(
    context: Context,
    val orientation: Int = RecyclerView.VERTICAL,
    private val dividerMargin: Int = getDp(10).toInt()
) :
    RecyclerView.ItemDecoration() {
    /**
     * If the drawable cannot be loaded, this stays null and the apply blocks below draw nothing.
     */
    private var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.lkr_list_item_divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalDivider(c, parent, state)
        } else {
            val top = parent.paddingTop + dividerMargin
            val bottom = parent.measuredHeight - parent.paddingBottom - dividerMargin
            // The range stops one short of childCount, so the last visible child gets no divider,
            // and with zero children the range is empty.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = child.right + params.rightMargin
                val right = left + getDp(1).toInt()
                divider?.apply {
                    setBounds(left, top, right, bottom)
                    draw(c)
                }
            }
        }
    }

    private fun drawHorizontalDivider(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart + dividerMargin
        val right = parent.width - dividerMargin
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts just past the child's bottom margin: a child whose bottom is 300
            // with a margin of 8 gets a line from 308 down to 308 plus 1dp.
            val top = child.bottom + params.bottomMargin
            val bottom = top + getDp(1).toInt()
            divider?.apply {
                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }
}
