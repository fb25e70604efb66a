/*
 * Empty marker type for LiveEventBus; it carries no data, so only its type matters.
 */
package com.zenderix.sport.lottery.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class WithdrawEvent : LiveEvent
