/*
 * A LiveEventBus event with no fields, so only its type carries meaning.
 */
package com.zenderix.sport.lottery.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

class PublishPlanEvent : LiveEvent
