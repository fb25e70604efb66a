/*
 * Draws a horizontal bar split into two rounded segments whose widths follow the ratio of two
 * integer values, with a strip in the gap color painted over the boundary between them. The
 * three-argument constructor, which every other constructor reaches, reads XML attributes and sets
 * up three fill paints. The setters store new values and call postInvalidate so that the next draw
 * pass uses them. Each draw computes the split point, paints the start segment, then the end
 * segment, then the gap strip on top. A side whose value is zero is painted in the invalid color
 * instead of its own.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.briravia.app.component.R

class ContrastProgressBar : View {
    private var startProgressBarColor = 0xFFFFFF
    private var endProgressBarColor = 0xFFFFFF
    private var spaceColor = 0xFFFFFF
    /**
     * These initial values are always replaced in the constructor, where both progress attributes
     * default to 0, which draws as an even split in the invalid color.
     */
    private var startProgress = 100
    private var endProgress = 100
    private var invalidProgressColor = 0xDDDDDD
    private var corners = 10f
    private var spaceWidth = 0f
    private var spacePaint = Paint()
    private var startProgressPaint = Paint()
    private var endProgressPaint = Paint()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, dStyleableAttr: Int) : super(context, attr, dStyleableAttr) {

        // Every attribute must be read before the recycle call below, because the typed array
        // cannot be used after it is recycled.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.ContrastProgressBar)
        spaceWidth = typedArray.getDimension(R.styleable.ContrastProgressBar_spaceWidth, 20f)
        startProgressBarColor = typedArray.getColor(R.styleable.ContrastProgressBar_startProgressColor, Color.BLUE)
        endProgressBarColor = typedArray.getColor(R.styleable.ContrastProgressBar_endProgressColor, Color.RED)
        spaceColor = typedArray.getColor(R.styleable.ContrastProgressBar_spaceColor, Color.WHITE)
        invalidProgressColor = typedArray.getColor(R.styleable.ContrastProgressBar_invalidProgressColor, 0xFFDDDDDD.toInt())
        corners = typedArray.getDimension(R.styleable.ContrastProgressBar_progressCorners, 5f)
        startProgress = typedArray.getInteger(R.styleable.ContrastProgressBar_startProgress, 0)
        endProgress = typedArray.getInteger(R.styleable.ContrastProgressBar_endProgress, 0)
        typedArray.recycle()

        // apply returns the same Paint, so these assignments keep the objects created at the field
        // declarations.
        spacePaint = spacePaint.apply {
            isAntiAlias = true
            color = spaceColor
            style = Paint.Style.FILL
        }

        startProgressPaint = startProgressPaint.apply {
            isAntiAlias = true
            color = startProgressBarColor
            style = Paint.Style.FILL
        }

        endProgressPaint = endProgressPaint.apply {
            isAntiAlias = true
            color = endProgressBarColor
            style = Paint.Style.FILL
        }

    }

    /**
     * The color fields are updated as well as the paints because draw resets each paint's color
     * from these fields on every pass, so changing only the paints would be undone.
     */
    fun setProgressColor(startColor: Int, endColor: Int) {
        startProgressBarColor = startColor
        endProgressBarColor = endColor
        startProgressPaint.color = startColor
        endProgressPaint.color = endProgressBarColor
        postInvalidate()
    }

    fun setProgress(startProgress: Int, endProgress: Int) {
        this.startProgress = startProgress
        this.endProgress = endProgress
        postInvalidate()
    }

    /**
     * If either string is not a valid integer, both values fall back to 0, even when the first one
     * parsed.
     */
    fun setProgress(startProgress: String, endProgress: String) {
        try {
            this.startProgress = startProgress.toInt()
            this.endProgress = endProgress.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            this.startProgress = 0
            this.endProgress = 0
        }
        postInvalidate()
    }

    public override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        // Percentage of the width taken by the start part; split evenly when equal or either side is zero
        val progressWidth = if (startProgress == endProgress || startProgress == 0 || endProgress == 0) {
            50f
        } else {
            // For example, start 1 and end 3 give 1 * (100 / 4) = 25, so the start segment takes a
            // quarter of the inner width.
            startProgress * (100f / (startProgress + endProgress))
        }
        // Turns the percentage into pixels over the width minus horizontal padding, offset by the
        // left padding; 30 percent of a 200px view with 10px padding on each side gives 10 + 0.3 * 180 = 64.
        val lineEndX =  paddingLeft + (progressWidth / 100f) * ((width - (paddingStart + paddingEnd)))

        startProgressPaint.color = if (startProgress == 0) invalidProgressColor else startProgressBarColor
        canvas?.drawRoundRect(
            paddingLeft.toFloat(), 0f, lineEndX,
            height.toFloat(), corners, corners, startProgressPaint
        )

        endProgressPaint.color = if (endProgress == 0) invalidProgressColor else endProgressBarColor
        canvas?.drawRoundRect(
            lineEndX, 0f, (width - paddingRight).toFloat(),
            height.toFloat(), corners, corners, endProgressPaint
        )

        // This is drawn last so that it sits over the inner ends of both segments, centered on
        // lineEndX: with lineEndX 64 and spaceWidth 20 it spans from 54 to 74.
        canvas?.drawRect(
            lineEndX - spaceWidth / 2, 0f, lineEndX + spaceWidth / 2,
            height.toFloat(), spacePaint
        )
    }
}
