/*
 * Immutable pairing of an alert text with its numeric id.
 */
package com.zenderix.sport.lottery.model.bean

data class LotteryAlertsBean(
    val alerts: String,
    val id: Int
)
