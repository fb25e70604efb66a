/*
 * LiveEventBus event carrying a category id and an optional tournament id list.
 */
package com.zenderix.sport.lottery.model.bean

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.util.ArrayList

data class SelectTournamentEvent(
    val categoryId: Int,
    val ids: ArrayList<Int>? = null,
) : LiveEvent
