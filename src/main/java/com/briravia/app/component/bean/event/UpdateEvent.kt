/*
 * LiveEventBus event with an Int state; not a data class, so no value equality.
 */
package com.briravia.app.component.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class UpdateEvent(val state: Int) : LiveEvent
