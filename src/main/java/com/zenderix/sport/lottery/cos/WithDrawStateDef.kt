/*
 * Withdrawal state codes 0 to 3; getWithDrawStateIcon maps each one to a step icon.
 */
package com.zenderix.sport.lottery.cos

object WithDrawStateDef {
    const val WAIT = 0
    const val HANDLE = 1
    const val FINISH = 2
    const val REFUSE = 3
}
