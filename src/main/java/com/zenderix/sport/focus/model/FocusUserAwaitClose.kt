/*
 * Provides a shared function object whose invocation does nothing.
 */
package com.zenderix.sport.focus.model

internal object FocusUserAwaitClose : () -> Unit {
    override fun invoke() {
    }
}
