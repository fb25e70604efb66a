/*
 * Drives a four-tab channel bar: tapping a title highlights it, shows only its indicator and
 * reports its index to an optional listener. The title array and the indicator array run in
 * parallel, so index i in each and the reported position all mean the same channel.
 * currentSelectPosition is the only state, and it stops a repeated selection from restyling the
 * tabs.
 */
package com.zenderix.sport.search.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderix.sport.search.R

class SearchChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSearchChannelChangeListener {
        fun onSearchChannelChange(position: Int)
    }

    private var searchChannelChangeListener: OnSearchChannelChangeListener? = null

    /**
     * This order must match channelIndicatorViews and the positions passed to the listener.
     */
    private val channelTitleView: Array<TextView> by lazy {
        arrayOf(
            findViewById(R.id.tvTableAll),
            findViewById(R.id.tvTablePost),
            findViewById(R.id.tvTableTopic),
            findViewById(R.id.tvTableUser)
        )
    }

    private val channelIndicatorViews: Array<View> by lazy {
        arrayOf(
            findViewById(R.id.ivAllIndicator),
            findViewById(R.id.ivPostIndicator),
            findViewById(R.id.ivTopicIndicator),
            findViewById(R.id.ivUserIndicator)
        )
    }

    /**
     * -1 matches no tab, so the first setSelectPosition(0) always applies the styles.
     */
    private var currentSelectPosition = -1

    fun getSearchChannelChangeListener(): OnSearchChannelChangeListener? = searchChannelChangeListener
    fun setSearchChannelChangeListener(searchChannelChangeListener: OnSearchChannelChangeListener?) {
        this.searchChannelChangeListener = searchChannelChangeListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Selects the first tab without calling the listener.
        setSelectPosition(0)
        channelTitleView.forEachIndexed { index, view ->
            view.setOnClickListener {
                setSelectPosition(index)
                // Called even when the tapped tab was already selected, although setSelectPosition
                // then changes nothing.
                searchChannelChangeListener?.onSearchChannelChange(index)
            }
        }
    }

    fun setSelectPosition(position: Int = 0) {
        // For example, calling with 2 right after 2 returns early. A position outside 0..3 matches
        // no index, which leaves every title gray and normal weight and hides every indicator.
        if (currentSelectPosition != position) {
            currentSelectPosition = position
            channelTitleView.forEachIndexed { index, textView ->
                textView.setTextColor(if (index == position) Color.parseColor("#333333") else Color.parseColor("#666666"))
                textView.setTypeface(Typeface.SANS_SERIF, if (index == position) Typeface.BOLD else Typeface.NORMAL)
            }

            channelIndicatorViews.forEachIndexed { index, view ->
                view.visibility = if (index == position) View.VISIBLE else View.GONE
            }
        }
    }
}
