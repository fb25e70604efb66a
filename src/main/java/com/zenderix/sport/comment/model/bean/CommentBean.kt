/*
 * Open, serializable and mutable record of one comment: its ids, author, text, time, like and
 * reply counts, flags and optional expressions. Every field has a default, so an instance can be
 * created empty and then filled.
 */
package com.zenderix.sport.comment.model.bean

import java.io.Serializable

/**
 * 帖子动态评论
 */
open class CommentBean: Serializable {

    var commentId: Int = 0
    var userId: Int = 0
    var userName: String = ""
    var userIcon: String = ""
    var comment: String = ""
    var time: String = ""
    var thumbUpCount: Int = 0
    var isThumbUp: Int = 0
    var replyCount: Int = 0
    /**
     * Starts at 1, unlike the other Int fields, which start at 0.
     */
    var status: Int = 1
    var createAt: Int = 0
    var deleteFlag: Int = 0

    /**
     * Stays null unless an expression group is assigned.
     */
    var expressions: ExpressionGroupBo? = null
}
