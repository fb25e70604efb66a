/*
 * LiveEventBus event that names one comment by its post id and comment id.
 */
package com.zenderix.sport.comment.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DeleteCommentEvent(val postId: Int, val commentId: Int): LiveEvent
