// Stand-in for the DslTabLayout library (not served): a horizontal row of its child tabs, one selected at a time.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * It is a LinearLayout that puts every tab in one row with no scrolling, while DslTabLayout is its
 * own ViewGroup that scrolls when the tabs run past its width.
 */
class DslTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabLayoutConfig = DslTabLayoutConfig()
    private var currentItemIndex = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateTabs()
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        updateTabs()
        if (notify) {
            tabLayoutConfig.onSelectIndexChange(if (from >= 0) listOf(from) else emptyList(), listOf(index), from == index, fromUser)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) currentItemIndex = 0
        updateTabs()
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = i == currentItemIndex
            tab.isSelected = selected
            if (tab is TextView) {
                tab.setTextColor(if (selected) tabLayoutConfig.tabSelectColor else tabLayoutConfig.tabDeselectColor)
                tab.typeface = if (selected && tabLayoutConfig.tabEnableTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}

class DslTabLayoutConfig {
    var tabSelectColor = 0xFFFFFFFF.toInt()
    var tabDeselectColor = 0xFF999999.toInt()
    var tabEnableTextBold = false

    /** (fromIndexList, selectIndexList, reselect, fromUser) */
    @set:JvmName("setOnSelectIndexChangeAction")
    var onSelectIndexChange: (List<Int>, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    fun setOnSelectIndexChange(action: (List<Int>, List<Int>, Boolean, Boolean) -> Unit) {
        onSelectIndexChange = action
    }
}
