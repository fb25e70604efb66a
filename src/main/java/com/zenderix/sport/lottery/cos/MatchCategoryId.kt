/*
 * Source-retained IntDef for sport categories, so lint checks annotated Int values against these
 * two and nothing is kept at runtime; football is 2.
 */
package com.zenderix.sport.lottery.cos

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(MatchCategoryId.FOOTBALL, MatchCategoryId.BASKETBALL)
@Retention(AnnotationRetention.SOURCE)
annotation class MatchCategoryId {
    companion object {
        const val FOOTBALL = 2
        const val BASKETBALL = 1
    }
}
