/*
 * LiveEventBus event with no payload; as a plain class, instances compare by identity.
 */
package com.briravia.app.component.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class UpdateAccountEvent : LiveEvent
