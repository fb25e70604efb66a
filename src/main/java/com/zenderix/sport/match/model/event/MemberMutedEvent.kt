/*
 * LiveEventBus event reporting a mute state change for an account in a room.
 */
package com.zenderix.sport.match.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class MemberMutedEvent(val isMuted: Boolean,
                       val roomId: String,
                       val accId: String) : LiveEvent
