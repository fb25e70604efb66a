/*
 * A NetListBean of DayMatchHelper entries that also carries a Long timeCursor, zero by default.
 */
package com.zenderix.sport.match.model.bean

import com.briravia.app.component.net.NetListBean
import com.zenderix.sport.match.model.helper.DayMatchHelper

class ChannelMatchNetResult : NetListBean<DayMatchHelper>() {
    var timeCursor: Long = 0
}
