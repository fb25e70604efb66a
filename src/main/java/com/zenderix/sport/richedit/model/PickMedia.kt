/*
 * Lint-checked set of four media-pick choices; source retention means these are plain ints at
 * runtime.
 */
package com.zenderix.sport.richedit.model

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 媒体类型选择
 */
@IntDef(PickMedia.NORMAL, PickMedia.IMAGE, PickMedia.VIDEO, PickMedia.VOICE)
@Retention(AnnotationRetention.SOURCE)
annotation class PickMedia {
    companion object {
        const val NORMAL = 0
        const val IMAGE = 1
        const val VIDEO = 2
        const val VOICE = 3
    }
}
