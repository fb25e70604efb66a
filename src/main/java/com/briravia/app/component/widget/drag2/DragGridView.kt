package com.briravia.app.component.widget.drag2

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.BaseAdapter
import android.widget.GridView
import com.briravia.app.component.widget.drag2.listener.OnItemCapturedListener
import com.briravia.app.component.widget.drag2.scrollrunner.OnItemMovedListener
import kotlin.math.abs

/**
 * Grid whose items can be reordered by dragging. In MODE.LONG_PRESS a long press picks up the
 * item under the finger (unless the adapter, an OnItemMovedListener, reports it fixed); the item
 * then follows the finger, and each time it passes over another non-fixed position the adapter is
 * told to move it there. MODE.NONE is a plain grid. Children do not get the click of a press that
 * became a drag.
 */
class DragGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.gridViewStyle
) : GridView(context, attrs, defStyleAttr) {

    enum class MODE { NONE, LONG_PRESS }

    private var mode = MODE.LONG_PRESS
    private var onItemCapturedListener: OnItemCapturedListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0F
    private var downY = 0F
    private var touchX = 0F
    private var touchY = 0F

    /** Item waiting for the long-press timeout. */
    private var pendingPosition = INVALID_POSITION

    /** Item being dragged, INVALID_POSITION when none is. */
    private var dragPosition = INVALID_POSITION
    private var dragView: View? = null

    /** Where the finger holds the dragged view, relative to its top-left corner. */
    private var grabX = 0F
    private var grabY = 0F
    private var restScaleX = 1F
    private var restScaleY = 1F

    private val captureRunnable = Runnable { capture() }

    private val moveListener: OnItemMovedListener?
        get() = adapter as? OnItemMovedListener

    init {
        // The dragged item is drawn last, above its neighbours.
        isChildrenDrawingOrderEnabled = true
    }

    fun setMode(mode: MODE) {
        this.mode = mode
        if (mode == MODE.NONE) cancelPending()
    }

    fun setOnItemCapturedListener(listener: OnItemCapturedListener?) {
        onItemCapturedListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Inside a scrolling parent the grid shows all its rows instead of a single one.
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchX = ev.x
        touchY = ev.y
        if (dragPosition != INVALID_POSITION) {
            drag(ev)
            return true
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (mode == MODE.LONG_PRESS) {
                val position = pointToPosition(ev.x.toInt(), ev.y.toInt())
                if (position != INVALID_POSITION && moveListener?.isFixed(position) == false) {
                    pendingPosition = position
                    downX = ev.x
                    downY = ev.y
                    postDelayed(captureRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_MOVE -> if (pendingPosition != INVALID_POSITION &&
                (abs(ev.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop)) {
                cancelPending()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> cancelPending()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun cancelPending() {
        removeCallbacks(captureRunnable)
        pendingPosition = INVALID_POSITION
    }

    private fun capture() {
        val position = pendingPosition
        pendingPosition = INVALID_POSITION
        val view = getChildAt(position - firstVisiblePosition) ?: return
        // The children and the list itself get a cancel, so the press ends without a click.
        val now = SystemClock.uptimeMillis()
        val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, touchX, touchY, 0)
        super.dispatchTouchEvent(cancel)
        cancel.recycle()
        parent?.requestDisallowInterceptTouchEvent(true)
        dragPosition = position
        dragView = view
        grabX = touchX - view.left
        grabY = touchY - view.top
        restScaleX = view.scaleX
        restScaleY = view.scaleY
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        onItemCapturedListener?.onItemCaptured(view, position)
        invalidate()
    }

    private fun drag(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                followFinger()
                val target = positionUnder(ev.x.toInt(), ev.y.toInt())
                val listener = moveListener
                if (listener != null && target != INVALID_POSITION && target != dragPosition && !listener.isFixed(target)) {
                    listener.onItemMoved(dragPosition, target)
                    dragPosition = target
                    (adapter as? BaseAdapter)?.notifyDataSetChanged()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release()
        }
    }

    /** The item under the finger other than the dragged one, which follows the finger and would always be hit first. */
    private fun positionUnder(x: Int, y: Int): Int {
        val frame = Rect()
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child === dragView || child.visibility != VISIBLE) continue
            child.getHitRect(frame)
            if (frame.contains(x, y)) return firstVisiblePosition + i
        }
        return INVALID_POSITION
    }

    private fun release() {
        val view = dragView
        val position = dragPosition
        dragPosition = INVALID_POSITION
        dragView = null
        parent?.requestDisallowInterceptTouchEvent(false)
        if (view != null) {
            view.animate().translationX(0F).translationY(0F).setDuration(RELEASE_DURATION).start()
            onItemCapturedListener?.onItemReleased(view, position)
        }
        invalidate()
    }

    private fun followFinger() {
        dragView?.apply {
            translationX = touchX - grabX - left
            translationY = touchY - grabY - top
        }
    }

    override fun layoutChildren() {
        super.layoutChildren()
        if (dragPosition == INVALID_POSITION) return
        // After a move the rebound grid may show the dragged item in another child view: the
        // drag look moves over to it and the previous view is put back to rest.
        val view = getChildAt(dragPosition - firstVisiblePosition) ?: return
        val old = dragView
        if (view != old) {
            if (old != null) {
                view.scaleX = old.scaleX
                view.scaleY = old.scaleY
                old.translationX = 0F
                old.translationY = 0F
                old.scaleX = restScaleX
                old.scaleY = restScaleY
            }
            dragView = view
        }
        followFinger()
    }

    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val dragIndex = dragView?.let { indexOfChild(it) } ?: -1
        return when {
            dragIndex < 0 -> drawingPosition
            drawingPosition == childCount - 1 -> dragIndex
            drawingPosition >= dragIndex -> drawingPosition + 1
            else -> drawingPosition
        }
    }

    companion object {
        private const val RELEASE_DURATION = 150L
    }
}
