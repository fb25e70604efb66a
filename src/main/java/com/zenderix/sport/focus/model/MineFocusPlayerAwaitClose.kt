/*
 * Provides a shared function object whose invocation does nothing.
 */
package com.zenderix.sport.focus.model

internal object MineFocusPlayerAwaitClose : () -> Unit {
    override fun invoke() {
    }
}
