/*
 * Supplies a list of BaseFragment pages to a ViewPager, with page titles taken from an optional
 * callback. The fragments list is the single source for count and items. Assigning a new list
 * first removes every old fragment from the FragmentManager, then swaps the list in and refreshes
 * the pager. removeFragment removes and clears the current pages in the same way.
 */
package com.briravia.app.component.widget

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.briravia.app.component.core.base.BaseFragment

open class ViewpagerCommonFragmentAdapter<out T : BaseFragment<*>>(
    private val fm: FragmentManager,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentStatePagerAdapter(fm, behavior) {
    private var titleBlock: ((Int) -> String)? = null

    var fragments: MutableList<@UnsafeVariance T> = ArrayList()
        set(value) {
            // The old fragments are detached before the list changes, so the pager never restores
            // pages it no longer owns.
            val transaction: FragmentTransaction = fm.beginTransaction()
            field.forEach {
                transaction.remove(it)
            }
            transaction.commit()
            // This runs the removal at once, so the old fragments are gone before
            // notifyDataSetChanged asks for the new pages.
            fm.executePendingTransactions()
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns this so several adds can be chained.
     */
    fun addFragment(fragment: @UnsafeVariance T): ViewpagerCommonFragmentAdapter<T> {
        fragments.add(fragment)
        return this
    }

    fun removeFragment() {
        val transaction: FragmentTransaction = fm.beginTransaction()
        // The fragments are removed from last to first. The commit only schedules the removal,
        // while the list is cleared at once.
        for (index in fragments.size - 1 downTo 0) {
            transaction.remove(fragments[index])
        }
        transaction.commit()
        fragments.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): T {
        return fragments[position]
    }

    fun getFragmentTitle(block: ((position: Int) -> String)) {
        titleBlock = block
    }

    /**
     * Without a title callback every page gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        titleBlock?.let {
            return it(position)
        }
        return ""
    }
}
