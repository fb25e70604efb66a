/*
 * Loads pages of child replies under a root comment and likes or unlikes comments, forwarding each
 * network result to an attached CommentContract.View. Results reach a view only between onAttached
 * and onDetached, and outside that window the null-safe calls drop them. Each request is a flow
 * collected in viewModelScope, so it stops when the view model is cleared.
 */
package com.zenderix.sport.comment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.comment.model.bean.ChildNetData
import com.zenderix.sport.comment.model.bean.LikeNetData
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper
import com.zenderix.sport.comment.net.ICommentNetApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @describe 一级/二级评论
 */
class CommentViewModel : ICommentViewModel<ICommentNetApi>() {

    /**
     * This is nullable so that the callbacks do nothing between onDetached and the next
     * onAttached.
     */
    var commentView: CommentContract.View? = null

    fun onAttached(view: CommentContract.View) {
        commentView = view
    }

    fun onDetached() {
        commentView = null
    }

    override fun getApiService() = ICommentNetApi::class.java

    val likeNetState = MutableLiveData<LikeNetData>()

    /**
     * 获取子评论状态
     */
    val childCommentNetState = MutableLiveData<ChildNetData<ReplyCommentHelper>>()

    /**
     * 获取子评论
     */
    fun getChildComment(rootCommentId: Int, page: Int) {
        // Progress is shown before the request and hidden on either outcome, and the root id and
        // page are passed together to addParamsPaging.
        commentView?.showLoadMoreProgress()
        executeHttp {
            modelNetApi.getChildComment(
                RequestBodyBuilder.create().addParamsPaging("commentTopId", rootCommentId, page).builder()
            )
        }.onEach {
            commentView?.hideLoadMoreProgress()
            if (it.success) {
                // The page payload may be null even on success, and bindChildComment accepts null.
                commentView?.bindChildComment(it.netResult?.data)
            } else {
                commentView?.getChildCommentError(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 点赞评论
     */
    fun likeComment(commentId: Int) {
        executeHttp {
            modelNetApi.likeComment(RequestBodyBuilder.create().addParams("commentId", commentId).builder())
        }.onEach {
            if (it.success) {
                // true marks a like here and false marks an unlike in cancelLikeComment, while
                // both methods report failures through thumbCommentError.
                commentView?.thumbComment(true, commentId)
            } else {
                commentView?.thumbCommentError(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 取消点赞
     */
    fun cancelLikeComment(commentId: Int) {
        executeHttp {
            modelNetApi.cancelLikeComment(RequestBodyBuilder.create().addParams("commentId", commentId).builder())
        }.onEach {
            if (it.success) {
                commentView?.thumbComment(false, commentId)
            } else {
                commentView?.thumbCommentError(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

}
