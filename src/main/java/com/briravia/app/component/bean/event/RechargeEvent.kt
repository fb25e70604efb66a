/*
 * LiveEventBus event carrying a single Boolean result, compared by value.
 */
package com.briravia.app.component.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class RechargeEvent(val result: Boolean) : LiveEvent
