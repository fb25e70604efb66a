/*
 * Binds one top-level comment to a CommentView row and keeps the replies loaded for it. convert
 * passes this object to the view. A tap opens a reply popup in REPLY_COMMENT mode behind
 * requireLogin, and a long press opens an options popup. Both open only while commentClickable is
 * true. deleteComment and addChildComment change childCommentList in place.
 */
package com.zenderix.sport.comment.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.requireLogin
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.bean.CommentBean
import com.zenderix.sport.comment.view.CommentPopupView
import com.zenderix.sport.comment.view.CommentView
import com.zenderix.sport.comment.view.WriteCommentPopView
import com.lxj.xpopup.XPopup

class PostCommentHelper : CommentBean(), MultiItemBo, LiveEvent {
    @Transient
    var currentChildPage = 1

    /**
     * Nullable; convert falls back to 0 with ?: 0 before passing it to either popup.
     */
    var postId: Int? = 0

    var prefectureId: Int? = 0

    @Transient
    var childCommentList = arrayListOf<ReplyCommentHelper>()
    override fun getItemLayoutId(position: Int) = R.layout.lco_item_comment

    override fun convert(holder: BaseViewHolder) {
        val commentView = holder.itemView as? CommentView
        commentView?.apply {
            setPostComment(this@PostCommentHelper)
            requireLogin {
                if (commentClickable()) {
                    XPopup.Builder(holder.itemView.context)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(true)
                        .enableDrag(false)
                        .asCustom(
                            WriteCommentPopView(
                                holder.itemView.context,
                                postId ?: 0,
                                prefectureId ?: 0,
                                WriteCommentPopView.REPLY_COMMENT,
                                this@PostCommentHelper
                            )
                        )
                        .show()
                }
            }
            setOnLongClickListener {
                if (commentClickable()) {
                    XPopup.Builder(context)
                        .asCustom(
                            CommentPopupView(
                                context,
                                postId ?: 0,
                                prefectureId ?: 0
                            ).apply {
                                setCommentModel(this@PostCommentHelper)
                            })
                        .show()
                }
                // Returning true consumes every long press, even when no popup opens, so no click
                // follows it.
                true
            }
        }
    }

    /**
     * 屏蔽被删除的评论或被挂起评论
     */
    fun commentClickable(): Boolean {
        return deleteFlag == 0 && status != 6
    }

    /**
     * Marks every reply whose replyCommentId matches as deleted and replaces its text with the
     * deleted hint. Returns true if at least one reply matched, and false for an empty list or no
     * match.
     */
    fun deleteComment(commentId: Int): Boolean {
        var receiveDeletedData = false
        childCommentList.forEach {
            if (it.replyCommentId == commentId) {
                receiveDeletedData = true
                it.deleteFlag = 1
                it.replyContent = getString(R.string.lco_hint_comment_deleted)
            }
        }
        return receiveDeletedData
    }


    fun addChildComment(replyCommentHelper: ReplyCommentHelper) {
        // replyCount goes up by one and the reply is inserted at index 0, so the newest locally
        // added reply comes first.
        replyCount++
        childCommentList.add(0, replyCommentHelper)
    }

}
