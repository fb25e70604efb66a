/*
 * One quarter of live text: a title, its text entries, and a sort value that outside code can read
 * but only this class can assign.
 */
package com.zenderix.sport.match.model.bean

import com.zenderix.sport.match.model.helper.BasketballLiveTextHelper

open class BasketballMatchLiveQuarter {
    val title: String = ""
    var sort = 0
        private set
    var tlive: MutableList<BasketballLiveTextHelper> = ArrayList()
}
