/*
 * Empty marker event for LiveEventBus that carries no data, only its type.
 */
package com.zenderix.sport.home.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class SortCategoryEvent : LiveEvent {
}
