/*
 * Sizes the text view's width from its height. A first pass reads the height the parent allows.
 * The superclass then measures with that height as an exact width and with the original height
 * spec, so height EXACTLY 48 gives 48×48, and the width spec is otherwise ignored.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SquareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
