/*
 * Declares the callbacks through which the comment view model reports load-more progress, child
 * comment pages, added replies and like results or errors back to the comment view.
 */
package com.zenderix.sport.comment.model

import com.briravia.app.component.net.NetListBean
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper

/**
 * 一级评论与二级评论的交互接口
 *
 */
class CommentContract {

    interface View {

        fun showLoadMoreProgress()

        fun hideLoadMoreProgress()

        /**
         * 加载子评论回调
         */
        fun bindChildComment(listHelper: NetListBean<ReplyCommentHelper>?)

        /**
         * Receives the server error message when loading a child comment page fails, and the
         * message may be null.
         */
        fun getChildCommentError(errorMsg: String?)

        fun addChildComment(replyComment: ReplyCommentHelper)

        /**
         * 点赞/取消点赞评论的回调
         */
        fun thumbComment(isThumbUp: Boolean, commentId: Int)

        fun thumbCommentError(errorMsg: String?)

    }
}
