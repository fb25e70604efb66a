/*
 * NetListBean of ExpressionBo items, with an added path string that defaults to empty.
 */
package com.zenderix.sport.comment.model.bean

import com.briravia.app.component.net.NetListBean

class ExpressionNet: NetListBean<ExpressionBo>() {
    var path: String = ""
}
