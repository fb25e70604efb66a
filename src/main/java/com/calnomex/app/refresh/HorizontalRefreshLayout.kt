package com.calnomex.app.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Side-drag refresh container. Its first child is the content (usually a horizontal list). When the
 * content cannot scroll further towards an edge that has a [RefreshHeader], a horizontal drag moves
 * the content away from that edge and slides the header in. Released with the header fully shown,
 * the layout refreshes and tells its [RefreshCallBack]; [onRefreshComplete] slides it back.
 */
class HorizontalRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val START = 0
        const val END = 1

        /** The content moves half as far as the finger. */
        private const val DRAG_RATE = 0.5f
        private const val ANIM_DURATION = 200L
    }

    private var callback: RefreshCallBack? = null
    private val headers = arrayOfNulls<RefreshHeader>(2)
    private val headerViews = arrayOfNulls<View>(2)
    private var contentView: View? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f

    /** The side being dragged, -1 when no drag is running. */
    private var dragSide = -1
    private var isReadyToRelease = false
    private var isRefreshing = false

    /** Content offset in px: positive shows the START header, negative the END header. */
    private var offset = 0f
    private var animator: ValueAnimator? = null

    fun setRefreshCallback(callback: RefreshCallBack?) {
        this.callback = callback
    }

    /**
     * Puts [header] at [position] ([START] or [END]), replacing the header already there.
     */
    fun setRefreshHeader(header: RefreshHeader, position: Int) {
        removeHeadView(position)
        val view = header.getView(this)
        val params = view.layoutParams as? LayoutParams
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        params.gravity = (if (position == START) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
        headers[position] = header
        headerViews[position] = view
        addView(view, params)
    }

    fun removeRightHeadView() {
        removeHeadView(END)
    }

    private fun removeHeadView(position: Int) {
        headerViews[position]?.let { removeView(it) }
        headerViews[position] = null
        headers[position] = null
    }

    fun onRefreshComplete() {
        isRefreshing = false
        animateOffsetTo(0f)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = getChildAt(0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Headers sit just outside the edges until the content moves.
        applyOffset()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isRefreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    // A finger moving right pulls from the START edge, moving left from the END one.
                    val side = if (dx > 0) START else END
                    if (headers[side] != null && !canContentScroll(side)) {
                        startDrag(side, ev.x)
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragSide < 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                offset += (event.x - lastX) * DRAG_RATE
                lastX = event.x
                // The content never crosses to the other side while dragging.
                offset = if (dragSide == START) max(0f, offset) else min(0f, offset)
                applyOffset()
                dispatchDragging()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val side = dragSide
                dragSide = -1
                if (isReadyToRelease && event.actionMasked == MotionEvent.ACTION_UP) {
                    startRefresh(side)
                } else {
                    animateOffsetTo(0f)
                }
            }
        }
        return true
    }

    private fun canContentScroll(side: Int): Boolean =
        contentView?.canScrollHorizontally(if (side == START) -1 else 1) ?: false

    private fun startDrag(side: Int, x: Float) {
        animator?.cancel()
        dragSide = side
        lastX = x
        isReadyToRelease = false
        parent?.requestDisallowInterceptTouchEvent(true)
        headers[side]?.onStart(side, headerViews[side])
    }

    private fun dispatchDragging() {
        val header = headers[dragSide] ?: return
        val headView = headerViews[dragSide]
        val headerWidth = headView?.width ?: 0
        val distance = abs(offset)
        val percent = if (headerWidth > 0) distance / headerWidth else 0f
        header.onDragging(distance, percent, headView)
        if (percent >= 1f) {
            if (!isReadyToRelease) {
                isReadyToRelease = true
                header.onReadyToRelease(headView)
            }
        } else {
            isReadyToRelease = false
        }
    }

    private fun startRefresh(side: Int) {
        isRefreshing = true
        val headerWidth = (headerViews[side]?.width ?: 0).toFloat()
        // Rests with the header fully shown until onRefreshComplete.
        animateOffsetTo(if (side == START) headerWidth else -headerWidth)
        headers[side]?.onRefreshing(headerViews[side])
        if (side == START) callback?.onLeftRefreshing() else callback?.onRightRefreshing()
    }

    private fun applyOffset() {
        contentView?.translationX = offset
        headerViews[START]?.let { it.translationX = offset - it.width }
        headerViews[END]?.let { it.translationX = offset + it.width }
    }

    private fun animateOffsetTo(target: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = ANIM_DURATION
            addUpdateListener {
                offset = it.animatedValue as Float
                applyOffset()
            }
            start()
        }
    }
}
