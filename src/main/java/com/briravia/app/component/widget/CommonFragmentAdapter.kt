package com.briravia.app.component.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 counterpart of ViewpagerCommonFragmentAdapter: pages are fragment instances added in
 * order, and page position equals the order of addFragment calls.
 */
class CommonFragmentAdapter<T : Fragment>(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments: MutableList<T> = ArrayList()

    /**
     * Returns the adapter so calls can be chained; add pages before the adapter is set on the pager.
     */
    fun addFragment(fragment: T): CommonFragmentAdapter<T> {
        fragments.add(fragment)
        return this
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
