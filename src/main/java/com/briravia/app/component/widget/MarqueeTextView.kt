/*
 * Behaves as a plain AppCompatTextView. Its setText and onDraw overrides only forward to the
 * superclass and add no text handling or drawing of their own.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : AppCompatTextView(context, attrs, defStyleAttr ?: 0) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)


    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
    }

}
