/*
 * A LiveEventBus event carrying a group id, user id, nickname and mute flag.
 */
package com.zenderix.sport.im.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class MemberMuteEvent(
    val groupId:String,
    val imUserId:String,
    val nickName:String,
    val isMute:Boolean
):LiveEvent
