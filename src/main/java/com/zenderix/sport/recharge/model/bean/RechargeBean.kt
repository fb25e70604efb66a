/*
 * Groups the pay amount limits, the preset amount items, the current balance and the payment
 * channel list for a recharge.
 */
package com.zenderix.sport.recharge.model.bean

data class RechargeBean(
    val maxPayAmount: Int,
    val minPayAmount: Int,
    val amountList: ArrayList<RechargeItemBean>,
    val balance: Double,
    val channelList: ArrayList<RechargePaymentBean>
)
