/*
 * IntDef of share origins; the values are not contiguous, since POST is 7.
 */
package com.zenderix.sprot.app.social.cos

import androidx.annotation.IntDef

@IntDef(
    ShareSource.UN_KNOW,
    ShareSource.ACTIVITY,
    ShareSource.POST
)
annotation class ShareSource {
    companion object {
        const val UN_KNOW = 0
        const val ACTIVITY = 1
        const val POST = 7
    }
}
