package cn.ixderia.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.adapter.BannerAdapter
import cn.ixderia.banner.layoutmanager.BannerLayoutManager
import cn.ixderia.banner.listener.OnDataChangedListener
import cn.ixderia.banner.utils.dp2px

/**
 * Horizontal banner: one page at a time, a dot per page, and autoplay once play is called.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private val bannerLayoutManager = BannerLayoutManager(context, RecyclerView.HORIZONTAL)
    private val indicatorLayout = LinearLayout(context)
    private val playHandler = Handler(Looper.getMainLooper())
    private var adapter: BannerAdapter<*>? = null
    private var currentPosition = 0
    private var interval = DEFAULT_INTERVAL

    private val playRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                // After the last page it jumps back to the first one instead of scrolling through
                // all pages backwards.
                val next = (currentPosition + 1) % count
                if (next == 0) recyclerView.scrollToPosition(0) else recyclerView.smoothScrollToPosition(next)
                currentPosition = next
                updateIndicator()
            }
            playHandler.postDelayed(this, interval)
        }
    }

    init {
        recyclerView.layoutManager = bannerLayoutManager
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A page swiped by hand becomes the current one, so autoplay goes on from there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = bannerLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        currentPosition = position
                        updateIndicator()
                    }
                }
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        indicatorLayout.orientation = LinearLayout.HORIZONTAL
        addView(
            indicatorLayout,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ).apply {
                val margin = dp2px(8f, context).toInt()
                setMargins(margin, margin, margin, margin)
            }
        )
    }

    fun setAdapter(adapter: BannerAdapter<*>) {
        this.adapter = adapter
        adapter.onDataChangedListener = object : OnDataChangedListener {
            override fun onDataChanged(dataSize: Int) {
                currentPosition = 0
                recyclerView.scrollToPosition(0)
                buildIndicator(dataSize)
            }
        }
        recyclerView.adapter = adapter
        currentPosition = 0
        buildIndicator(adapter.itemCount)
    }

    fun setIndicatorGravity(gravity: Int) {
        (indicatorLayout.layoutParams as LayoutParams).gravity = gravity
        indicatorLayout.requestLayout()
    }

    /**
     * Turns to the next page every interval milliseconds until stop is called.
     */
    fun play(interval: Long = this.interval) {
        this.interval = interval
        playHandler.removeCallbacks(playRunnable)
        playHandler.postDelayed(playRunnable, interval)
    }

    fun stop() {
        playHandler.removeCallbacks(playRunnable)
    }

    /**
     * One dot per page; a single page shows no dots.
     */
    private fun buildIndicator(count: Int) {
        indicatorLayout.removeAllViews()
        if (count <= 1) return
        val size = dp2px(6f, context).toInt()
        repeat(count) {
            indicatorLayout.addView(View(context), LinearLayout.LayoutParams(size, size).apply {
                marginStart = size / 2
                marginEnd = size / 2
            })
        }
        updateIndicator()
    }

    private fun updateIndicator() {
        for (i in 0 until indicatorLayout.childCount) {
            indicatorLayout.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == currentPosition) Color.WHITE else INDICATOR_NORMAL_COLOR)
            }
        }
    }

    companion object {
        private const val DEFAULT_INTERVAL = 5000L
        private const val INDICATOR_NORMAL_COLOR = 0x7FFFFFFF
    }
}
