/*
 * Extends the network list bean of ExpertOrderHelper items with two float counts.
 */
package com.zenderix.sport.lottery.model.bean

import com.briravia.app.component.net.NetListBean
import com.zenderix.sport.lottery.model.helper.ExpertOrderHelper

class ExpertOrderNetList : NetListBean<ExpertOrderHelper>() {
    var refundNum = 0F
    var saleNum = 0F

}
