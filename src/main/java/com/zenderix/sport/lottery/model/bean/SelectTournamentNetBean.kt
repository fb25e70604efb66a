/*
 * Paged network list of SelectMatchHelper items that also carries an integer time cursor.
 */
package com.zenderix.sport.lottery.model.bean

import com.briravia.app.component.net.NetListBean
import com.zenderix.sport.lottery.model.helper.SelectMatchHelper

class SelectTournamentNetBean : NetListBean<SelectMatchHelper>() {
    var timeCursor = 0
}
