/*
 * Immutable value holder grouping hit counts, a rate and their display strings.
 */
package com.zenderix.sport.lottery.model.bean

data class HitRate(
    val recentWinStr: String,
    val recentNum: Int,
    val winNum: Int,
    val hitRate: Float,
    val hitRateStr: String,
    val title: String
)
