/*
 * Bus event whose only payload is the id of a post.
 */
package com.zenderix.sport.post.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DeletePostEvent(val postId: Int) :
    LiveEvent
