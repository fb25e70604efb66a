/*
 * Outcome codes are strings, not ints, so compare them against string values.
 */
package com.zenderix.sport.lottery.cos

class LotteryResult {
    companion object {
        const val LOST = "0"
        const val TIE = "1"
        const val WIN = "3"
    }
}
