/*
 * Holds an Int comment type along with nullable PostCommentHelper and ReplyCommentHelper slots,
 * which stay null until set.
 */
package com.zenderix.sport.comment.model.bean

import com.zenderix.sport.comment.model.helper.PostCommentHelper
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper

class SendCommentBean {

    var commentType: Int = 0
    var comment: PostCommentHelper? = null
    var replyComment: ReplyCommentHelper? = null
}
