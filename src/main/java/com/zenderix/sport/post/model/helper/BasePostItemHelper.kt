/*
 * Abstract base for post list items that joins post data with multi-item binding and adds a
 * mutable slideFrom starting at 1.
 */
package com.zenderix.sport.post.model.helper

import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.post.model.bean.PostBean

abstract class BasePostItemHelper : PostBean(), MultiItemBo {
    /**
     * 滑动来源，
     */
    var slideFrom = 1

}
