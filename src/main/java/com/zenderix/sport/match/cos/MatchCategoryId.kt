/*
 * Holds the numeric ids for the basketball and football categories, separate from the string
 * codes.
 */
package com.zenderix.sport.match.cos

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchCategoryId {
    companion object {
        const val BASKETBALL = 1
        const val FOOTBALL = 2
    }
}
