package com.briravia.app.component.view.keybroad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

/**
 * Animates a view's layout height, used to open and close the panel container and the publish
 * hint. A new animation on a view cancels the one still running on it.
 */
object LayoutHeightAnim {

    private const val DURATION = 200L

    private val running = WeakHashMap<View, ValueAnimator>()

    /**
     * Grows (or shrinks) [view] from [from] to [to] px; [onEnd] runs once the height is reached.
     */
    fun showAnim(view: View, from: Int, to: Int, onEnd: (() -> Unit)? = null) {
        start(view, from, to) { onEnd?.invoke() }
    }

    /**
     * Collapses [view] from [from] to [to] px. With [removeChild] a ViewGroup loses its children
     * at the end, so a closed panel container is empty again.
     */
    fun hideAnim(view: View, from: Int, to: Int, removeChild: Boolean) {
        start(view, from, to) {
            if (removeChild) (view as? ViewGroup)?.removeAllViews()
        }
    }

    private fun start(view: View, from: Int, to: Int, end: () -> Unit) {
        running.remove(view)?.cancel()
        val animator = ValueAnimator.ofInt(from, to).setDuration(DURATION)
        animator.addUpdateListener {
            setHeight(view, it.animatedValue as Int)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            private var canceled = false

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (running[view] == animation) running.remove(view)
                // A canceled animation hands the view over to the next one.
                if (!canceled) {
                    setHeight(view, to)
                    end()
                }
            }
        })
        running[view] = animator
        animator.start()
    }

    private fun setHeight(view: View, height: Int) {
        view.layoutParams?.let {
            it.height = height
            view.layoutParams = it
        }
    }
}
