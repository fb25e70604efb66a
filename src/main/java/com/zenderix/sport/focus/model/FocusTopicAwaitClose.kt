/*
 * Provides a shared function object whose invocation does nothing.
 */
package com.zenderix.sport.focus.model

internal object FocusTopicAwaitClose : () -> Unit {
    override fun invoke() {
    }
}
