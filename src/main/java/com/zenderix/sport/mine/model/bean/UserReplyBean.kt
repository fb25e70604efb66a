/*
 * Holds one comment reply in mutable fields, each defaulting to zero, an empty string or null, so
 * it builds without arguments.
 */
package com.zenderix.sport.mine.model.bean

open class UserReplyBean {
    var commentId = 0
    var commentUserId = 0
    var createdAt = 0
    var deleteFlag = 0
    var likeCount = 0
    var likeState = 0
    var postContentType = 0
    var postDeleteFlag = 0
    var postId = 0
    var postStatus = 0
    var replyCommentId = 0
    /**
     * The only nullable field, so readers must handle null.
     */
    var section: Section? = null
    var status = 0
    var nickname = ""
    var commentUserIcon = ""
    var commentUserName = ""
    var postTitle = ""
    var replyContent = ""
    var replyTime = ""

}
