/*
 * Pairs a comment id and an Int state with an optional NetListBean result, which is null unless
 * given.
 */
package com.zenderix.sport.comment.model.bean

import com.briravia.app.component.net.NetListBean

data class ChildNetData<T>(val commentId: Int, val state: Int, val result: NetListBean<T>? = null)
