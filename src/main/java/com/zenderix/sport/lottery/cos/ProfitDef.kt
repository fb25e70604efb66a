/*
 * Profit record type codes 1 to 7, covering plan profit, withdrawals, fees, refunds and system
 * awards or deductions.
 */
package com.zenderix.sport.lottery.cos

object ProfitDef {
    const val PLAN_PROFIT = 1
    const val WITH_DRAW = 2
    const val WITH_DRAW_FEE = 3
    const val WITH_DRAW_REFUND = 4

    const val FEE_REFUND = 5
    const val SYS_AWARD = 6
    const val SYS_DEDUCT = 7
}
