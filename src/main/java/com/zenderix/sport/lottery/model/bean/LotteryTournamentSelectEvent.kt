/*
 * Wraps a selected Tournament as a LiveEvent for posting through LiveEventBus.
 */
package com.zenderix.sport.lottery.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LotteryTournamentSelectEvent(
        val tournament: Tournament,
) : LiveEvent
