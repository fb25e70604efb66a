/*
 * Source-retained IntDef for a plan's sale phase, numbered 0 to 2; lint flags any other literal
 * wherever the annotation is used.
 */
package com.zenderix.sport.lottery.cos

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(PlanSaleState.SALE, PlanSaleState.STOP_SALE, PlanSaleState.SALE_RESULT)
@Retention(AnnotationRetention.SOURCE)
annotation class PlanSaleState {
    companion object {
        const val SALE = 0
        const val STOP_SALE = 1
        const val SALE_RESULT = 2
    }
}
