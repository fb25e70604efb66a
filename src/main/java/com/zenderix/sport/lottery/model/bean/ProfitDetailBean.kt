/*
 * An immutable record of one fund entry that nests its verification steps as VerifyStep items.
 * Several numeric values sit beside a ready-made String twin, and this class never derives one
 * from the other, so both must be kept in step.
 */
package com.zenderix.sport.lottery.model.bean

data class ProfitDetailBean(
    val afterAmount: Float,
    val cashAt: Int,
    val cashAtStr: String,
    val changeAmount: Float,
    val createAtStr: String,
    val createdAt: Int,
    val fundId: Int,
    val fundType: Int,
    val fundTypestr: String,
    val orderNum: String,
    val serviceFee: Float,
    val title: String,
    val verifyAt: Int,
    val verifyAtStr: String,
    val verifyStatus: Int,
    val verifyStatusStr: String,
    val verifySteps: List<VerifyStep>,
    val price: Float,
    val priceStr: String,
    val commissionRatio: Int,
    val settlementAt: Int,
    val settlementAtStr: String,
    val incomingAmount: Float,
)
