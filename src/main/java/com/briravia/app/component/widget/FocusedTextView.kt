/*
 * A text view that always reports itself focused, so TextView behavior that depends on focus, such
 * as marquee scrolling, runs without the view holding real focus.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FocusedTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int?) : super(
        context, attrs, defStyle ?: 0
    )

    // Always reports focus, regardless of the actual focus state
    override fun isFocused() = true
}
