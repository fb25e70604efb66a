package com.zenderix.sport.community.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 点击 显示 所有分区topic
 */
class ShowAllTopicEvent : LiveEvent
