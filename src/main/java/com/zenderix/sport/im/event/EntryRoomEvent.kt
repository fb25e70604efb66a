/*
 * Carries a group id, IM user id and nickname as a LiveEventBus event.
 */
package com.zenderix.sport.im.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class EntryRoomEvent(val groupId:String,val imUserId:String,val nickName:String):LiveEvent
