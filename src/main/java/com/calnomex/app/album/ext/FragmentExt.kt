/*
 * Switches fragments inside an activity, using each fragment's canonical class name as both its
 * manager tag and its back-stack name. showReplaceAddFragment hides one fragment and shows the
 * other when the target is already added and a source exists. Otherwise it delegates to
 * replaceFragment, which swaps the container contents. Both commit allowing state loss.
 */
package com.calnomex.app.album.ext

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.isAddFragment(tag: String?): Boolean {
    return supportFragmentManager.findFragmentByTag(tag) != null
}

fun AppCompatActivity.showReplaceAddFragment(
    from: Fragment?,
    to: Fragment,
    containerViewId: Int,
    isAddToStack: Boolean,
    enter: Int = 0,
    exit: Int = 0,
    popEnter: Int = 0,
    popExit: Int = 0
) {
    // The lookup finds fragments added earlier by replaceFragment, which tags them with this same
    // class name.
    if (isAddFragment(to.javaClass.canonicalName) && from != null) {
        supportFragmentManager.beginTransaction()?.also {
            it.setCustomAnimations(enter, exit, popEnter, popExit)
            if (isAddToStack) {
                it.addToBackStack(to.javaClass.canonicalName)
            }
            it.hide(from).show(to).commitAllowingStateLoss()
        }
    } else {
        // The from argument is passed as null here, so nothing is hidden before the replace.
        replaceFragment(
            null,
            to,
            containerViewId,
            null,
            isAddToStack,
            enter,
            exit,
            popEnter,
            popExit
        )
    }
}

fun AppCompatActivity.replaceFragment(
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
    supportFragmentManager.beginTransaction()?.also {
        it.setCustomAnimations(enter, exit, popEnter, popExit)
        from?.let { ft ->
            it.hide(ft)
        }
        bundle?.let { bd ->
            fragment.arguments = bd
        }
        it.replace(containerViewId, fragment, fragment.javaClass.canonicalName)
        if (isAddToStack) {
            it.addToBackStack(fragment.javaClass.canonicalName)
        }
        it.commitAllowingStateLoss()
    }
}
