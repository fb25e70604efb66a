/*
 * Open base for the notice and remind beans; id and redSpot start at zero.
 */
package com.zenderix.sport.mine.model.bean

open class CanReadMsgBean {
    var id: Int = 0
    var redSpot: Int = 0
}
