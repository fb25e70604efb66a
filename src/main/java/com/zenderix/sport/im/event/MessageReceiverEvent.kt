/*
 * A LiveEventBus event pairing a group id and user id with a CustomElemMessage payload.
 */
package com.zenderix.sport.im.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.sport.im.CustomElemMessage

data class MessageReceiverEvent(
    val groupId:String,
    val imUserId:String,
    val message: CustomElemMessage
):LiveEvent
