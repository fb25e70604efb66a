/*
 * Holds the string codes for the soccer and basketball categories, which the icon and background
 * lookups in MtConst match against.
 */
package com.zenderix.sport.match.cos

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchCategoryCode {
    companion object {
        const val FOOTBALL = "soccer"
        const val BASKETBALL = "basketball"
    }
}
