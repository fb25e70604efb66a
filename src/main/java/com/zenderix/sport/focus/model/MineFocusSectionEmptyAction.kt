/*
 * Stateless no-op action, usable wherever a () -> Unit is expected.
 */
package com.zenderix.sport.focus.model

object MineFocusSectionEmptyAction : () -> Unit {

    override fun invoke() {
    }

}
