/*
 * One preset recharge option: its pay amount with exchange and gift counts, plus id, status, coin
 * type and timestamps as raw values.
 */
package com.zenderix.sport.recharge.model.bean

data class RechargeItemBean(
    val appleCode: String,
    val coinType: Int,
    val createdAt: String,
    val exchangeNum: Int,
    val giftNum: Int,
    val id: Int,
    val operatorId: Int,
    val payAmount: Float,
    val status: Int,
    val updatedAt: String,
)
