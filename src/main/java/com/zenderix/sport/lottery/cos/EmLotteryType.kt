/*
 * Lottery kinds with a numeric type and label; getLotteryTypeName looks labels up here.
 */
package com.zenderix.sport.lottery.cos

enum class EmLotteryType(val type: Int, val typeName: String) {
    ALL(0, "全部"),
    BD(1, "北单"),
    JZ(2, "竞足"),
    JL(3, "竞篮")
}
