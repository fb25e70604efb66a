/*
 * Serializable group with a path and a mutable ExpressionBo list, both empty by default.
 */
package com.zenderix.sport.comment.model.bean

import java.io.Serializable

class ExpressionGroupBo: Serializable {
    var path: String = ""
    var list: ArrayList<ExpressionBo> = ArrayList()
}
