/*
 * Bus event that carries a post id and a collect state, declared alongside the feed item helpers.
 */
package com.zenderix.sport.post.model.helper

import com.jeremyliao.liveeventbus.core.LiveEvent

data class FeedPostCollectClickEvent(val postId: Int, val collectState: Int) :
    LiveEvent
