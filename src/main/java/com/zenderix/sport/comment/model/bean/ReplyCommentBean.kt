/*
 * Open, serializable and mutable record of a reply. It holds the fields of the comment it sits
 * under, then the reply's own id, content, author and time, then like state, flags and optional
 * expressions. Every field has a default, so an instance can be created empty.
 */
package com.zenderix.sport.comment.model.bean

import java.io.Serializable

/**
 * 子评论
 */
open class ReplyCommentBean : Serializable {

    var topCommentId: Int = 0 // 顶级评论id 父评论id
    var commentId: Int = 0
    var commentUserId: Int = 0 //父评论 用户id
    var commentUserName: String = "" //父评论 用户名称
    var commentUserIcon: String = "" // 父评论 用户头像
    var createAt: Int = 0

    /**
     * These fields repeat the comment fields above under a reply prefix and are filled separately.
     */
    var replyCommentId: Int = 0
    var replyContent: String = ""
    var replyCommentUserId: Int = 0
    var replyCommentUserName: String = ""
    var replyCommentUserIcon: String = ""
    var replyTime: String = ""

    var isThumbUp: Int = 0
    /**
     * Starts at 1, like CommentBean.status.
     */
    var status: Int = 1
    var thumbUpCount: Int = 0

    var deleteFlag: Int = 0
    var expressions: ExpressionGroupBo? = null
}
