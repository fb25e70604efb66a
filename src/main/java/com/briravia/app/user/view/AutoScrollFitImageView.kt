/*
 * Image view that always takes the full width it is offered and derives its height from the
 * drawable's aspect ratio. With no drawable set, it measures the normal way.
 */
package com.briravia.app.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * 宽度充满给定的宽度，高度根据图片比例自动计算出来。
 */
class AutoScrollFitImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // Rounds up to whole pixels. For example, width 1000 with a 300x200 drawable gives
            // 666.67, which becomes 667.
            val height = ceil((width.toFloat() * d.intrinsicHeight / d.intrinsicWidth).toDouble()).toInt()
            setMeasuredDimension(width, height)

        }
    }
}
