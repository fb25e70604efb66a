/*
 * Source-retained IntDef for plan sale categories; the values run from HOT_SALE 1 to FREE_MARK 3
 * but are declared in reverse.
 */
package com.zenderix.sport.lottery.cos

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(PlanSaleType.FREE_MARK, PlanSaleType.HIT_MARK, PlanSaleType.HOT_SALE)
annotation class PlanSaleType {
    companion object {
        const val FREE_MARK = 3
        const val HIT_MARK = 2
        const val HOT_SALE = 1
    }
}
