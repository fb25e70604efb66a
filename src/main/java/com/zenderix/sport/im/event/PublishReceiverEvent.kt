/*
 * A LiveEventBus event carrying a group id, an integer subtype and a string of data.
 */
package com.zenderix.sport.im.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class PublishReceiverEvent(
    val groupId: String,
    val subType:Int,
    val data:String
):LiveEvent
