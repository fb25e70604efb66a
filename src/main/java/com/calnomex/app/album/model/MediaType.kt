/*
 * Source-only IntDef that lets lint restrict media-type ints to VIDEO or IMAGE.
 */
package com.calnomex.app.album.model

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    MediaType.VIDEO,
    MediaType.IMAGE
)
annotation class MediaType {
    companion object {
        const val VIDEO = 100
        const val IMAGE = 101
    }
}
