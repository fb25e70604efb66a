/*
 * Empty no-argument function that does nothing when invoked.
 */
package com.zenderix.sport.focus.model

internal object MineFocusUserNoOp : () -> Unit {
    override fun invoke() = Unit
}
