/*
 * Keeps a comment list and a hot-comment header view in step with comment events posted on
 * LiveEventBus. initComment stores the list adapter and post id, then subscribes three
 * forever-observers, so it must run before any event is expected. onDestroy must run to detach
 * them, because forever-observers are not tied to a lifecycle. A new comment goes right after the
 * AllCommentItemHelper marker row, a reply is attached to its top-level comment, and a delete
 * either masks a top-level comment or removes a nested one.
 */
package com.zenderix.sport.comment.cos

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.briravia.app.component.dsl.AdapterHelper
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.bean.DeleteCommentEvent
import com.zenderix.sport.comment.model.helper.AllCommentItemHelper
import com.zenderix.sport.comment.model.helper.PostCommentHelper
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper
import com.zenderix.sport.comment.view.HotCommentView

class CommentAdapter(private val activity: AppCompatActivity) {

    /**
     * Deletions are applied only when their postId equals this value; it stays 0 until initComment
     * runs.
     */
    private var postId = 0

    private var helperAdapter: AdapterHelper<MultiItemBo>? = null

    /**
     * Created on first use, from getHotView or any reply or delete event; it follows the
     * activity's lifecycle and starts hidden.
     */
    private val hotCommentView by lazy {
        HotCommentView.create(activity).apply {
            activity.lifecycle.addObserver(this)
            gone()
        }
    }

    fun getHotView(): HotCommentView {
        return hotCommentView
    }

    private val addObserver = Observer<PostCommentHelper> {
        addComment(it)
    }

    private val addChildObserver = Observer<ReplyCommentHelper> {
        addChildCommentEvent(it)
    }

    private val deleteObserver = Observer<DeleteCommentEvent> {
        deleteComment(it)
    }

    fun initComment(helperAdapter: AdapterHelper<MultiItemBo>, postId: Int) {
        this.helperAdapter = helperAdapter
        this.postId = postId
        registerLikeComment()
    }


    private fun registerLikeComment() {
        //注册新增评论事件
        LiveEventBus.get(PostCommentHelper::class.java).observeForever(addObserver)
        //注册追加已评论事件
        LiveEventBus.get(ReplyCommentHelper::class.java).observeForever(addChildObserver)
        //注册删除回复事件
        LiveEventBus.get(DeleteCommentEvent::class.java).observeForever(deleteObserver)
    }

    private fun addComment(commentModel: PostCommentHelper) {
        //定位到评论列表最顶部
        val layoutManager = helperAdapter?.adapter?.recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val itemCount = helperAdapter?.adapter?.headerLayoutCount
            // Scrolls to the first data row, the index equal to the header count or 0 when there
            // is none, so the new comment is in view.
            layoutManager.scrollToPositionWithOffset(itemCount ?: 0, 0)
        }
        //插入数据刷新界面
        helperAdapter?.adapter?.addData(findInsertCommentPosition(), commentModel)
    }

    private fun addChildCommentEvent(replyComment: ReplyCommentHelper) {
        //刷新回复子评论
        hotCommentView.addChildComment(replyComment)
        helperAdapter?.adapter?.data?.forEachIndexed { index, multiItemBo ->
            if (multiItemBo is PostCommentHelper && multiItemBo.commentId == replyComment.topCommentId) {
                multiItemBo.addChildComment(replyComment)
                helperAdapter?.adapter?.notifyItemChanged(
                    index + (helperAdapter?.adapter?.headerLayoutCount ?: 0)
                )
                // Leaves the whole method after the first matching top-level comment, so only one
                // row receives the reply.
                return
            }
        }
    }

    private fun deleteComment(deleteCommentEvent: DeleteCommentEvent) {
        if (deleteCommentEvent.postId == postId) {
            //删除评论事件
            helperAdapter?.adapter?.data?.forEachIndexed { index, multiItemBo ->
                if (multiItemBo is PostCommentHelper) {
                    if (deleteCommentEvent.commentId == multiItemBo.commentId) {
                        // A deleted top-level comment stays in the list as a flagged placeholder
                        // showing the deleted hint, rather than being removed.
                        multiItemBo.deleteFlag = 1
                        multiItemBo.comment = getString(R.string.lco_hint_comment_deleted)
                        helperAdapter?.adapter?.notifyItemChanged(
                            index + (helperAdapter?.adapter?.headerLayoutCount ?: 0)
                        )
                    } else if (multiItemBo.deleteComment(deleteCommentEvent.commentId)) {
                        // Refreshes only when the item reports that it held and removed the
                        // deleted reply; the loop still visits every item.
                        helperAdapter?.adapter?.notifyItemChanged(
                            index + (helperAdapter?.adapter?.headerLayoutCount ?: 0)
                        )
                    }
                }
            }
            hotCommentView.removeChildComment(deleteCommentEvent.commentId)
        }
    }

    /**
     * Returns a data index without the header offset. Example: data [A, marker, B] gives 2; empty
     * data first gets a marker appended and gives 1; data without a marker gives 0.
     */
    private fun findInsertCommentPosition(): Int {
        val itemCount = helperAdapter?.adapter?.data?.size ?: 0
        if (itemCount == 0) {
            helperAdapter?.adapter?.addData(AllCommentItemHelper())
            return 1
        } else {
            helperAdapter?.adapter?.data?.forEachIndexed { index, multiItemBo ->
                if (multiItemBo is AllCommentItemHelper) {
                    return index + 1
                }
            }
        }
        return 0
    }

    fun onDestroy() {
        LiveEventBus.get(PostCommentHelper::class.java).removeObserver(addObserver)
        LiveEventBus.get(ReplyCommentHelper::class.java).removeObserver(addChildObserver)
        LiveEventBus.get(DeleteCommentEvent::class.java).removeObserver(deleteObserver)
    }
}
