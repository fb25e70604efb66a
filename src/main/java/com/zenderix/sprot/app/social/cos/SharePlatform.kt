/*
 * Source-retained IntDef of share targets numbered 1 to 5, so lint can check Int values annotated
 * with it.
 */
package com.zenderix.sprot.app.social.cos

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SharePlatform.WE_CHAT,
    SharePlatform.WE_CIRCLE,
    SharePlatform.QQ,
    SharePlatform.Q_ZONE,
    SharePlatform.SINA
)
annotation class SharePlatform {
    companion object {
        const val WE_CHAT = 1
        const val WE_CIRCLE = 2
        const val QQ = 3
        const val Q_ZONE = 4
        const val SINA = 5
    }
}
