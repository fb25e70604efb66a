/*
 * LiveEventBus event carrying an isLogin flag; as a data class it has value equality.
 */
package com.briravia.app.component.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class UserLoginEvent(val isLogin: Boolean) : LiveEvent
