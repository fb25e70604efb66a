/*
 * LiveEventBus event carrying only a post id; as a data class it compares by value.
 */
package com.zenderix.sport.comment.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class AddCommentEvent(val postId: Int): LiveEvent
