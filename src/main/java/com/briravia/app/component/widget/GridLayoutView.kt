/*
 * Measures and places children in a fixed-column grid. onMeasure and onLayout walk the children in
 * the same order with the same cell width, so the rows found while measuring are the rows placed
 * in layout. GONE children take no cell. Every child is measured exactly to the cell width, and
 * its height is either its fixed layout height or the height it wants.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out in rows of [setSpan] equal-width cells, left to right, top to bottom.
 * A row is as tall as its tallest child. From XML it reads the framework attributes
 * android:columnCount (default 3), android:horizontalSpacing and android:verticalSpacing.
 */
class GridLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var span = 3
    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    init {
        val array = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0)
        horizontalSpacing = array.getDimensionPixelSize(0, 0)
        verticalSpacing = array.getDimensionPixelSize(1, 0)
        // The floor of 1 keeps cellWidth from dividing by zero; setSpan applies the same floor.
        span = array.getInt(2, span).coerceAtLeast(1)
        array.recycle()
    }

    fun setSpan(span: Int) {
        this.span = span.coerceAtLeast(1)
        requestLayout()
    }

    /**
     * Splits the width left after padding and gaps evenly, rounding down: width 1000, padding 20
     * and 20, spacing 10 and span 3 give (1000 - 40 - 20) / 3 = 313. The floor of 0 keeps the
     * measure spec valid in a view narrower than its padding and gaps.
     */
    private fun cellWidth(width: Int): Int =
        ((width - paddingLeft - paddingRight - horizontalSpacing * (span - 1)) / span).coerceAtLeast(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth(width), MeasureSpec.EXACTLY)
        var height = paddingTop + paddingBottom
        var rowHeight = 0
        var column = 0
        var rows = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams
            // A fixed height is kept; wrap_content and match_parent both let the child take the
            // height it wants.
            val heightSpec = if (lp.height >= 0) MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(cellWidthSpec, heightSpec)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            if (++column == span) {
                height += rowHeight
                rows++
                rowHeight = 0
                column = 0
            }
        }
        // A last row with fewer than span children still adds its height.
        if (column > 0) {
            height += rowHeight
            rows++
        }
        // Spacing goes only between rows: 7 children at span 3 make 3 rows and 2 gaps.
        if (rows > 1) height += verticalSpacing * (rows - 1)
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cellWidth = cellWidth(r - l)
        var top = paddingTop
        var rowHeight = 0
        var column = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val left = paddingLeft + column * (cellWidth + horizontalSpacing)
            // Each child sits at the top of its row, so a shorter child leaves space under it.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            if (++column == span) {
                top += rowHeight + verticalSpacing
                rowHeight = 0
                column = 0
            }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    companion object {
        // Sorted by id, as obtainStyledAttributes requires.
        private val ATTRS = intArrayOf(
            android.R.attr.horizontalSpacing,
            android.R.attr.verticalSpacing,
            android.R.attr.columnCount
        )
    }
}
