/*
 * Source-retained IntDef that limits annotated Int values to four view states: NORMAL (-1),
 * LOADING (0), SUCCESS (1) and ERROR (2).
 */
package com.briravia.app.component.view

import androidx.annotation.IntDef

@IntDef(ViewNetState.NORMAL, ViewNetState.LOADING, ViewNetState.SUCCESS, ViewNetState.ERROR)
@Retention(AnnotationRetention.SOURCE)
annotation class ViewNetState {
    companion object {
        const val NORMAL = -1
        const val LOADING = 0
        const val SUCCESS = 1
        const val ERROR = 2
    }
}
