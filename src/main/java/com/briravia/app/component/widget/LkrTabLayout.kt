/*
 * Extends a sliding tab strip bound to a ViewPager so that the selected tab's title is drawn at a
 * different size from the others. setupViewpager records the pager and the two sizes, and
 * onPageSelected applies them to every title on each page change.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout

class LkrTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : SlidingTabLayout(context, attrs, defStyleAttr ?: 0) {

    private var viewpager: ViewPager? = null
    private var selectTextSize = 20f
    private var unSelectTextSize = 16f

    fun setupViewpager(
        vp: ViewPager?,
        selectTextSize: Float = 20f,
        unSelectTextSize: Float = 16f,
        titles: Array<String>? = null
    ) {
        this.viewpager = vp
        if (titles == null) {
            setViewPager(vp)
        } else {
            setViewPager(vp, titles)
        }
        overScrollMode = OVER_SCROLL_NEVER
        this.selectTextSize = selectTextSize
        this.unSelectTextSize = unSelectTextSize
    }

    fun resetTableLayout() {
        // Falls back to tab 0 when no pager was set up. After notifyDataSetChanged rebuilds the
        // tabs, calling onPageSelected puts the two text sizes back onto them.
        this.currentTab = viewpager?.currentItem ?: 0
        notifyDataSetChanged()
        onPageSelected(currentTab)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Sizes are in sp. With the default sizes and position 1, tab 1 gets 20sp and every other
        // tab gets 16sp.
        childrenTabs.forEachIndexed { index, textView ->
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (index == position) selectTextSize else unSelectTextSize
            )
        }
    }
}
