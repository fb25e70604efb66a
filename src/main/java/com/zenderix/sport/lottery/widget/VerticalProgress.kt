/*
 * Custom view that draws a vertical progress bar: a background rectangle over the whole view, then
 * a progress fill that grows downward from the top. Colors, corner radius, max and progress are
 * read from XML attributes in init. The max and progress can be changed later through the setters,
 * which invalidate the view so it redraws with the new values.
 */
package com.zenderix.sport.lottery.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zenderix.sport.lottery.R

/**
 * 垂直的进度条
 */
class VerticalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var backgroundBg: Int = Color.WHITE
    private var progressBg: Int = Color.RED
    private var max: Int = 100
    private val backgroundPaint = Paint()
    private val progressPaint = Paint()
    private var progressRadius: Float = 0.0f
    private var progress: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoVerticalProgress)
        backgroundBg = array.getColor(R.styleable.LoVerticalProgress_lo_backgroundColor, Color.WHITE)
        progressBg = array.getColor(R.styleable.LoVerticalProgress_lo_progressColor, Color.RED)
        // When the attribute is absent, the radius defaults to 1 pixel.
        progressRadius = array.getDimension(R.styleable.LoVerticalProgress_lo_progressRadius, 1f)
        max = array.getInteger(R.styleable.LoVerticalProgress_lo_max, 100)
        progress = array.getInteger(R.styleable.LoVerticalProgress_lo_progress, 0)
        array.recycle()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = backgroundBg
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL
        progressPaint.color = progressBg
    }

    /**
     * The value is not clamped; onDraw uses it exactly as given.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = Rect(0, 0, width, height)
        canvas.drawRect(rect, backgroundPaint)

        // At exactly max, the fill is a square-cornered rect covering the whole view. Otherwise it
        // is a rounded rect from the top, with its height scaled by progress/max; for example,
        // height 200, max 100 and progress 30 give a fill 60 tall.
        if (progress == this.max) canvas.drawRect(rect, progressPaint)
        else canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat() / this.max * progress),
            progressRadius,
            progressRadius,
            progressPaint
        )
    }
}
