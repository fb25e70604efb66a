/*
 * Flows children into lines. arrange holds the wrapping rule and runs twice: during measure with a
 * no-op place to get the height, and during layout to position children. Because of this, both
 * passes break lines at the same children. Children are measured with their margins against the
 * parent's spec. The cast to MarginLayoutParams in arrange relies on the layout-params overrides
 * at the end of the class.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Places children left to right and wraps to a new line when the next child no longer fits in
 * the width. Child margins are honoured; android:horizontalSpacing and android:verticalSpacing
 * add gaps between children and between lines.
 */
class WarpLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    init {
        val array = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0)
        horizontalSpacing = array.getDimensionPixelSize(0, 0)
        verticalSpacing = array.getDimensionPixelSize(1, 0)
        array.recycle()
    }

    /**
     * Runs through the visible children with their place, wrapping lines at [width]; returns the
     * total content height including padding.
     */
    private inline fun arrange(width: Int, place: (index: Int, left: Int, top: Int) -> Unit): Int {
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var lineHasChild = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The first child of a line is always placed, even when wider than the line, so an
            // oversized child never leaves an empty line. Example with width 300, no padding,
            // spacing 10 and children 100 wide: x goes 0, 110, 220, and the third child wraps
            // since 220 + 100 > 300.
            if (lineHasChild && x + childWidth > right) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            place(i, x + lp.leftMargin, y + lp.topMargin)
            // Spacing is added after every child, but the fit test measures only the child itself,
            // so the gap after the last child on a line never forces a wrap.
            x += childWidth + horizontalSpacing
            lineHeight = maxOf(lineHeight, childHeight)
            lineHasChild = true
        }
        // With no visible children this is just the vertical padding.
        return y + lineHeight + paddingBottom
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        measureChildrenWithMargins(widthMeasureSpec, heightMeasureSpec)
        // With no width limit nothing wraps, and all children stay on one line.
        val measuredWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else width
        val height = arrange(measuredWidth) { _, _, _ -> }
        // When the width shrinks to widestLine, layout at that width still keeps one line. The
        // last child then ends exactly at the width minus the right padding, and the fit test
        // wraps only when a child goes past it.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) width else resolveSize(widestLine(), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    private fun measureChildrenWithMargins(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
    }

    /**
     * Width wanted when not given exactly: all children on one line, limited later by resolveSize.
     */
    private fun widestLine(): Int {
        var total = paddingLeft + paddingRight
        var count = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            total += child.measuredWidth + lp.leftMargin + lp.rightMargin
            count++
        }
        return total + horizontalSpacing * (count - 1).coerceAtLeast(0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arrange(r - l) { index, left, top ->
            val child = getChildAt(index)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    /**
     * The first branch smart-casts and keeps the margins; other params keep only width and height,
     * with margins of 0.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)

    companion object {
        // Sorted by id, as obtainStyledAttributes requires.
        private val ATTRS = intArrayOf(android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing)
    }
}
