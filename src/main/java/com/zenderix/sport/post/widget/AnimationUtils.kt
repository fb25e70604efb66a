package com.zenderix.sport.post.widget

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator

/**
 * Animates an Int or Float value from [from] to [to], reporting each step to [update]
 * and calling [complete] when the animation ends.
 */
inline fun <reified V> changeValue(
        from: V,
        to: V,
        duration: Long,
        crossinline update: (V) -> Unit,
        crossinline complete: () -> Unit
) {
    // The holder type follows the runtime type of from. The cast throws if to is of a different
    // type, and types other than Int or Float throw UnsupportedOperationException.
    val valuesHolder = when (from) {
        is Int -> PropertyValuesHolder.ofInt("prop", from, to as Int)
        is Float -> PropertyValuesHolder.ofFloat("prop", from, to as Float)
        else -> throw UnsupportedOperationException("$from type not supported")
    }
    ValueAnimator.ofPropertyValuesHolder(valuesHolder).run {
        this.duration = duration
        addUpdateListener {
            // The name read back here must match the name given to the holder above.
            update(getAnimatedValue("prop") as V)
        }
        addListener(object : AnimListenerImpl() {
            // Android also calls onAnimationEnd after a cancel, so complete runs whether the
            // animation finishes or is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                complete()
            }
        })
        // Listeners are attached before start so the first frame reaches update.
        start()
    }
}

/**
 * Animates an Int or Float value from [from] to [to], reporting each step to [update].
 */
inline fun <reified V> changeValue(
        from: V,
        to: V,
        duration: Long,
        crossinline update: (V) -> Unit
) {
    val valuesHolder = when (from) {
        is Int -> PropertyValuesHolder.ofInt("prop", from, to as Int)
        is Float -> PropertyValuesHolder.ofFloat("prop", from, to as Float)
        else -> throw UnsupportedOperationException("$from and $to types are not supported")
    }
    ValueAnimator.ofPropertyValuesHolder(valuesHolder).run {
        this.duration = duration
        addUpdateListener {
            update(getAnimatedValue("prop") as V)
        }
        start()
    }
}
