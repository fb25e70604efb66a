/*
 * String identifiers for the three lottery kinds, separate from EmLotteryType's numeric types.
 */
package com.zenderix.sport.lottery.cos

object LotteryType {
    const val JCLQ = "jclq"
    const val JCZQ = "jczq"
    const val BDZQ = "bdzq"
}
