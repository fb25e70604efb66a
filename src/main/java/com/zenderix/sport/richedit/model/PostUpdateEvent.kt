package com.zenderix.sport.richedit.model

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 贴子更新通知
 */
data class PostUpdateEvent(val postId: Int) : LiveEvent
