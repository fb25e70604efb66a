package com.zenderix.sport.richedit.model

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 贴子发布结果事件
 */
data class PostPublishEvent(val isUpdate: Boolean, val postBean: String) : LiveEvent
