/*
 * Bundles a withdrawal amount, its service fee and a list of bank card helpers.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.model.helper.MyBankCardHelper

data class WithDrawBalanceBean(
    val amount:Float,
    val serviceFee:Float,
    val bankCards:ArrayList<MyBankCardHelper>
)
