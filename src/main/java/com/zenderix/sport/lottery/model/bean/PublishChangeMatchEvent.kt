/*
 * An immutable LiveEventBus event carrying a category, a match and a delete flag.
 */
package com.zenderix.sport.lottery.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class PublishChangeMatchEvent(
    val categoryId: Int,
    val matchId: Int,
    val isDelete: Boolean
) : LiveEvent
