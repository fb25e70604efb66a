/*
 * Sizes the image's height from its width. A first pass reads the width the parent allows, or 0 if
 * the width is unspecified. The superclass then measures with that width as exact and with the
 * width spec reused as the height spec, so width EXACTLY 300 gives 300×300.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            widthMeasureSpec
        )
    }
}
