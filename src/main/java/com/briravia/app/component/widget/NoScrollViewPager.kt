/*
 * Both touch hooks return false, so the pager never takes gestures from its children and never
 * consumes its own touches. Page changes can therefore come only from code, such as
 * setCurrentItem.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止左右滑动的ViewPager
 * 如有手势需求 可自觉复写onInterceptTouchEvent方法
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
