/*
 * Wraps fragment transactions, back-stack pops, visible-fragment lookup and keyboard hiding for
 * fragments and activities. Fragments are tagged, and back-stack entries named, by their class's
 * canonical name, so isAddFragment, addFragment and the pop helpers find them by class name. Two
 * instances of one class therefore share a tag. The shorter replaceFragment overloads delegate to
 * the full one with no bundle and zero animations. Transactions commit while allowing state loss,
 * so they still run after state is saved but may be lost on restore.
 */
package com.briravia.app.component.dsl

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun Fragment.hideKeyboard() {
    // requireContext and requireView throw if the fragment is detached or has no view yet.
    val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
}

fun FragmentActivity.hideKeyboard() {
    val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0);
}

/**
 * Returns the first visible fragment in the manager's list order. A nonzero id also requires that
 * fragment's view to sit directly in the container with that id.
 */
fun FragmentActivity.getVisibleFragment(parentContainerId: Int = 0): Fragment? {
    val fragments = supportFragmentManager.fragments
    for (fragment in fragments) {
        if (fragment.isVisible) {
            val fragViewParent = fragment.view?.parent
            if (parentContainerId != 0) {
                if ((fragViewParent as? ViewGroup)?.id == parentContainerId) {
                    return fragment
                }
            } else {
                return fragment
            }
        }
    }
    return null
}

fun FragmentActivity.isAddFragment(tag: String?): Boolean {
    return supportFragmentManager.findFragmentByTag(tag) != null
}

fun FragmentActivity.replaceFragment(
    containerViewId: Int,
    fragment: Fragment,
    isAddToStack: Boolean = false
) {
    replaceFragment(null, fragment, containerViewId, null, isAddToStack)
}

/**
 * FragmentManager.beginTransaction() 返回的就是FragmentTransaction
 * 不添加到栈中，replace 先前可以直接传空
 */
fun FragmentActivity.replaceFragment(
    from: Fragment?,
    to: Fragment,
    containerViewId: Int,
    isAddToStack: Boolean = false
) {
    replaceFragment(from, to, containerViewId, null, isAddToStack)
}

fun FragmentActivity.replaceFragment(
    from: Fragment?,
    fragment: Fragment,
    containerViewId: Int,
    bundle: Bundle?,
    isAddToStack: Boolean,
    enter: Int = 0,
    exit: Int = 0,
    popEnter: Int = 0,
    popExit: Int = 0
) {
    val transaction = this.supportFragmentManager.beginTransaction()
    if (transaction != null) {
        //添加动画
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
        //当前显示的隐藏掉
        if (from != null) {
            //当前显示的隐藏掉
            transaction.hide(from)
        }
        // Arguments are replaced only when a bundle is given, so a null bundle keeps whatever the
        // fragment already has.
        if (bundle != null) {
            fragment.arguments = bundle
        }
        //添加需要显示的显示出来并设置 TAG
        transaction.replace(containerViewId, fragment, fragment.javaClass.canonicalName)
        //添加到回退栈
        if (isAddToStack) {
            transaction.addToBackStack(fragment.javaClass.canonicalName)
        }
        transaction.commitAllowingStateLoss()
    }
}


fun FragmentActivity.addFragment(
    from: Fragment?,
    to: Fragment,
    containerViewId: Int,
    isAddToStack: Boolean,
    enter: Int = 0,
    exit: Int = 0,
    popEnter: Int = 0,
    popExit: Int = 0
) {
    val ft: FragmentTransaction? = this.supportFragmentManager.beginTransaction()
    if (ft != null) {
        //添加动画
        ft.setCustomAnimations(enter, exit, popEnter, popExit)
        //当前显示的隐藏掉
        if (from != null) {
            //当前显示的隐藏掉
            ft.hide(from)
        }
        //添加需要显示的显示出来
        if (isAddFragment(to.javaClass.canonicalName)) {
            ft.show(to)
        } else {
            ft.add(containerViewId, to, to.javaClass.canonicalName)
        }
        //添加到回退栈
        if (isAddToStack) {
            ft.addToBackStack(to.javaClass.canonicalName)
        }
        ft.commitAllowingStateLoss()
    }
}

fun FragmentActivity.popBackContainerFragment(containerId: Int = 0) {
    supportFragmentManager.apply {
        fragments.forEach {
            if (containerId != 0) {
                val fragViewParent: ViewParent? = it.view?.parent
                val parentId = (fragViewParent as? ViewGroup)?.id
                if (parentId == containerId.takeIf { it != 0 }) {
                    // Each pop is inclusive, removing the entry named after the fragment's class
                    // and every entry above it. A containerId of 0 does this for all fragments in
                    // the manager.
                    popBackStackImmediate(it.javaClass.canonicalName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            } else {
                popBackStackImmediate(it.javaClass.canonicalName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}

fun FragmentActivity.popBackFragment(name: String? = null) {
    // With a null name only the top entry is popped. The pop is queued rather than run
    // immediately.
    supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
