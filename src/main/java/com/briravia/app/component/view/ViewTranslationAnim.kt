/*
 * Slides a view vertically by animating translationY, and lets showAnim and hideAnim interrupt
 * each other. Each stores its running animator on the view as a tag and clears that tag on end or
 * cancel. Starting one first checks the other's tag. If that animator is still running, the new
 * animation begins from its current value and cancels it, so the view does not jump.
 */
package com.briravia.app.component.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.briravia.app.component.R

class ViewTranslationAnim {

    /**
     * Example: a hide animating from 0 to 300 is at 120 when showAnim(view, 300, 0) is called. The
     * show then runs from 120 to 0 instead of from 300. The show uses the animator's default
     * duration.
     */
    fun showAnim(view: View?, startHeight: Float, endHeight: Float) {
        view ?: return
        var startY = startHeight
        view.getTag(R.id.view_hide_anim)?.also {
            val hideAnim = it as ValueAnimator
            if (hideAnim.isRunning) {
                startY = hideAnim.animatedValue as Float
                // Cancelling fires the hide animator's onAnimationCancel, which also clears its
                // tag.
                hideAnim.cancel()
                view.setTag(R.id.view_hide_anim, null)
            }
        }
        ObjectAnimator.ofFloat(
            view,
            "translationY",
            startY,
            endHeight
        ).apply {
            view.setTag(R.id.view_show_anim, this)
        }.apply {
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    view.setTag(R.id.view_show_anim, null)
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.setTag(R.id.view_show_anim, null)
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
        }
    }

    fun hideAnim(view: View?, startHeight: Float, endHeight: Float) {
        view ?: return
        var startY = startHeight
        view.getTag(R.id.view_show_anim)?.also {
            val showAnim = it as ValueAnimator
            if (showAnim.isRunning) {
                // A non-Float animated value makes the hide start from 0f.
                startY = (showAnim.animatedValue as? Float) ?: 0f
                showAnim.cancel()
                view.setTag(R.id.view_show_anim, null)
            }
        }
        ObjectAnimator.ofFloat(
            view,
            "translationY",
            startY,
           endHeight
        ).apply {
            // Hide is fixed at 200 ms, while show keeps the default duration.
            duration = 200
            view.setTag(R.id.view_hide_anim, this)
        }.apply {
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    view.setTag(R.id.view_hide_anim, null)
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.setTag(R.id.view_hide_anim, null)
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
        }
    }


}
