/*
 * A ViewPager2 adapter that stores fragment classes instead of instances. It builds a new fragment
 * for a position only when the pager asks for one.
 */
package com.briravia.app.component.widget.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentClassAdapter constructor(activity: AppCompatActivity) :
    FragmentStateAdapter(activity) {

    private val fragmentCls = mutableListOf<Class<*>>()
    fun addFragmentClazz(clazz: Class<*>) {
        fragmentCls.add(clazz)
    }

    fun addFragmentClazz(clazzs: List<Class<*>>) {
        fragmentCls.addAll(clazzs)
    }

    override fun getItemCount() = fragmentCls.size

    override fun createFragment(position: Int): Fragment {
        // The class is looked up by name through its own class loader. The lookup fails if the
        // class is not a Fragment.
        val loadFragmentClass =
            FragmentFactory.loadFragmentClass(
                fragmentCls[position].classLoader,
                fragmentCls[position].name
            )
        // This needs a public no-argument constructor on the fragment class.
        return loadFragmentClass.newInstance() as Fragment
    }
}
