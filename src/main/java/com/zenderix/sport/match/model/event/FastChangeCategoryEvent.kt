/*
 * Event carrying a category id and tournament id, sent over LiveEventBus.
 */
package com.zenderix.sport.match.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class FastChangeCategoryEvent(
        val categoryId: Int,
        val tournamentId: Int,
):LiveEvent
