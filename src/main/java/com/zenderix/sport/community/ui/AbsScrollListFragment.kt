/*
 * Keeps a background view shifted up by the top widget height plus the list's accumulated vertical
 * scroll, so it moves with the list content. initView registers the scroll listener once.
 * setFragmentTopWidgetMargin can be called at any time, and the next scroll event applies the new
 * height.
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.post.ui.BaseVideoListFragment

/** 可滑动列表 fragment，子类提供的背景 view 跟随列表滑动
 *
 *  调用 setFragmentTopWidgetMargin 传入顶部布局高度
 * */
abstract class AbsScrollListFragment<VB: ViewBinding>: BaseVideoListFragment<VB,MultiItemBo>(){

    private var topWidgetHeight = 0
    /**
     * Running sum of every dy seen since the listener was added; nothing here resets it.
     */
    private var scrollDistance = 0

    abstract fun getChannelBgView(): View

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        topWidgetScrolled()
    }

    /** 设置 topWidget 高度，并把背景 view 上移该高度 */
    fun setFragmentTopWidgetMargin(height: Int) {
        topWidgetHeight = height
        // Sets the position at once so the offset holds before any scroll has happened.
        getChannelBgView().y = -height.toFloat()
    }

    /** 列表滑动时，背景 view 随列表滑动距离上移 */
    private fun topWidgetScrolled() {
        adapterHelper.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDistance += dy

                // Example: a height of 120 and 300 pixels scrolled give y = -420.
                getChannelBgView().y = -topWidgetHeight.toFloat()-scrollDistance
            }
        })
    }
}
