/*
 * Lets callers loop over a SlidingTabLayout's tab title views as a Sequence. Each iterator call
 * starts a fresh index at 0, so the sequence can be walked more than once. next throws
 * IndexOutOfBoundsException when getTitleView returns null.
 */
@file:JvmName("LkrTabLayoutKt")

package com.briravia.app.component.widget

import android.widget.TextView
import com.flyco.tablayout.SlidingTabLayout

val SlidingTabLayout.childrenTabs: Sequence<TextView>
    get() = object : Sequence<TextView> {
        override fun iterator(): Iterator<TextView> = tabIterator(this@childrenTabs)
    }

private fun tabIterator(layout: SlidingTabLayout) = object : MutableIterator<TextView> {
    var index = 0
    override fun next(): TextView {
        return layout.getTitleView(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun hasNext(): Boolean {
        return index < layout.tabCount
    }

    override fun remove() {
        layout.removeViewAt(--index)
    }
}
