/*
 * Bus event that pairs a post id with a like state value.
 */
package com.zenderix.sport.post.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LikePostEvent(
    val postId: Int,
    val likeState: Int
) : LiveEvent
