/*
 * Extends TabLayout so that, after inflation, a listener restyles the text view with id
 * android.R.id.text1 inside each tab's custom view whenever the selection changes. The newly
 * selected tab's text becomes 21sp bold, and the unselected tab's text returns to 15sp with the
 * default typeface. Tabs without a custom view, or whose custom view has no such text view, are
 * left as they are, and reselecting a tab changes nothing.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    constructor(context: Context) : this(context, null, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int?) : super(
        context, attrs, defStyle ?: 0
    )

    /**
     * The listener is added here, so it is registered only when the layout is inflated from XML,
     * which is when onFinishInflate runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    it.customView?.let {
                        val tabTextView = it.findViewById(android.R.id.text1) as TextView?
                        tabTextView?.let {
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                            it.setTextColor(Color.parseColor("#FFFFFF"))
                            it.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.let {
                    it.customView?.let {
                        val tabTextView = it.findViewById(android.R.id.text1) as TextView?
                        tabTextView?.let { tab ->
                            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            tab.setTextColor(Color.parseColor("#FEFEFE"))
                            tab.setTypeface(Typeface.DEFAULT)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
    }
}
