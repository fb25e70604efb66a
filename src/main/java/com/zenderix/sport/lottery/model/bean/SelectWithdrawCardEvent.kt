/*
 * LiveEventBus event that carries exactly one BankCardBean.
 */
package com.zenderix.sport.lottery.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SelectWithdrawCardEvent(
    val bankCard: BankCardBean,
) : LiveEvent
