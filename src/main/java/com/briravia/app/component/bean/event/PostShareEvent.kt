/*
 * LiveEventBus event holding only a postId; as a data class it has value equality.
 */
package com.briravia.app.component.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class PostShareEvent(val postId: Int) : LiveEvent
