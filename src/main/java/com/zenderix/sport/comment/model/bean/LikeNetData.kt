/*
 * Pairs a comment id and an Int state with an optional Int result, which is null unless given.
 */
package com.zenderix.sport.comment.model.bean

data class LikeNetData(val commentId: Int, val state: Int, val result: Int? = null)
