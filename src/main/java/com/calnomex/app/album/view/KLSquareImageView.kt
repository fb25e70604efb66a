/*
 * Image view that always measures as a square whose side equals the width it is offered.
 */
package com.calnomex.app.album.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class KLSquareImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = getDefaultSize(0, widthMeasureSpec)
        val height: Int = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // The width comes from the first pass with a zero minimum. For example, an offered 300 by
        // 500 area gives an exact 300 by 300 spec.
        val squareSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        // The height is measured with the square spec, so both sides equal the width.
        super.onMeasure(squareSpec, squareSpec)
    }
}
