package com.zenderix.sport.mine.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//阅读通知消息
data class ReadMessageEvent(val type: Int, val msgId: Int?, val isRead: Boolean = true) : LiveEvent
