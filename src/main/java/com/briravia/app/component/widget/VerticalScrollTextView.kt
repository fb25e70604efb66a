package com.briravia.app.component.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line ticker: once the view is laid out, each new text scrolls in from below while the
 * previous one scrolls out at the top. Setting the same text again does not scroll.
 */
class VerticalScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The text scrolling out, null when no scroll runs. */
    private var oldText: String? = null
    private var progress = 1F
    private var animator: ValueAnimator? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        // TextView calls this from its constructor, before the fields above exist; isLaidOut is
        // false then, so they are not touched.
        val previous = getText()?.toString()
        super.setText(text, type)
        if (isLaidOut && !previous.isNullOrEmpty() && previous != text?.toString()) {
            scrollFrom(previous)
        }
    }

    private fun scrollFrom(previous: String) {
        animator?.cancel()
        oldText = previous
        progress = 0F
        animator = ValueAnimator.ofFloat(0F, 1F).setDuration(DURATION).apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator == animation) {
                        oldText = null
                        animator = null
                        invalidate()
                    }
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val old = oldText
        if (old == null) {
            super.onDraw(canvas)
            return
        }
        val offset = height * progress
        canvas.save()
        canvas.clipRect(scrollX, scrollY, scrollX + width, scrollY + height)
        // The old text moves up and out.
        canvas.save()
        canvas.translate(0F, -offset)
        paint.color = currentTextColor
        val available = (width - compoundPaddingLeft - compoundPaddingRight).toFloat()
        val shown = TextUtils.ellipsize(old, paint, available, TextUtils.TruncateAt.END).toString()
        val free = available - paint.measureText(shown)
        val x = compoundPaddingLeft + when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> free / 2
            Gravity.RIGHT -> free
            else -> 0F
        }
        canvas.drawText(shown, x, baseline.toFloat(), paint)
        canvas.restore()
        // The new text follows from below.
        canvas.translate(0F, height - offset)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
        oldText = null
    }

    companion object {
        private const val DURATION = 400L
    }
}
