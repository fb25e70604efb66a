/*
 * Draws a drawable, given as an XML attribute, across the whole view beneath its children. The
 * text color, text and background are read once from styled attributes at construction and never
 * change afterwards. onDraw paints only the drawable.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.sport.lottery.R

class LotteryResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var textColor = 0x666666
    private lateinit var paint: Paint
    private var result = ""
    private var drawable: Drawable? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LotteryResultView)
        textColor = array.getColor(R.styleable.LotteryResultView_lo_textColor, 0x666666)
        result = array.getString(R.styleable.LotteryResultView_lo_text).orEmpty()
        drawable = array.getDrawable(R.styleable.LotteryResultView_lo_background)
        // All three attributes are read before the array is recycled; reading after recycle is not
        // allowed.
        array.recycle()
        paint = Paint()
        paint.color = textColor
        paint.isAntiAlias = true
        // A layout skips onDraw unless told otherwise, and onDraw paints the drawable.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // ViewGroup draws its children after onDraw, so they end up on top of the drawable.
        super.onDraw(canvas)
        drawable?.apply {
            // Bounds are reset on every draw so the drawable follows the current size; a 200×80
            // view gets 0,0,200,80.
            setBounds(0, 0, width, height)
            draw(canvas)
        }
    }
}
