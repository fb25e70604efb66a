/*
 * Base view model for comment screens that turns calls on an ICommentNetApi into flows via
 * executeHttp. Expression and paged comment requests are returned as flows for the caller to
 * collect. Hot comments and comment sending are launched in viewModelScope by this class: hot
 * comment results land in hotCommentLiveData, and a successful send is broadcast over LiveEventBus
 * so other screens can update.
 */
package com.zenderix.sport.comment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.model.bean.AddCommentEvent
import com.zenderix.sport.comment.model.bean.ExpressionNet
import com.zenderix.sport.comment.model.bean.SendCommentBean
import com.zenderix.sport.comment.model.helper.PostCommentHelper
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper
import com.zenderix.sport.comment.net.ICommentNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ICommentViewModel<N : ICommentNetApi> : AbsNetViewModel<N>() {

    val commentNetState = MutableLiveData<Int>(-1)
    val hotCommentLiveData: MutableLiveData<NetResult<NetListBean<PostCommentHelper>>> =
        MutableLiveData()

    /**
     *  获取表情包
     */
    fun getExpression(): Flow<NetCallback<NetResult<ExpressionNet>>> {
        // Sends paging arguments 1 and 100 with no other parameters.
        return executeHttp { modelNetApi.getExpression(RequestBodyBuilder.create().addPaging(1, 100).builder()) }
    }

    /**
     *  评论列表
     */
    fun getPostComment(
        postId: Int,
        currentPage: Int
    ): Flow<NetCallback<NetResult<NetListBean<PostCommentHelper>>>> {
        return executeHttp {
            val builder =
                RequestBodyBuilder.create().addParamsPaging("postId", postId, currentPage)
            modelNetApi.getPostComment(builder.builder())
        }
    }

    /**
     * The returned Job can be cancelled to stop the update; results keep arriving only while
     * viewModelScope is active.
     */
    fun getPostHotComment(postId: Int): Job {
        return executeHttp {
            val builder =
                RequestBodyBuilder.create().addParamsPaging("postId", postId, 1, 10)
            modelNetApi.getHotComment(builder.builder())
        }.onEach {
            // Posts whatever netResult the callback carries, so observers may receive null.
            // postValue allows this to be called off the main thread.
            hotCommentLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    /**
     *  发送评论
     */
    private fun addComment(
        postId: Int,
        content: String,
        prefectureId: Int,
        expressionIdList: List<Int>? = null,
        commentId: Int? = null,
        commentRootId: Int? = null,
        commentAuthorId: Int? = null
    ): Flow<NetCallback<NetResult<SendCommentBean>>> {
        return executeHttp {
            val builder = RequestBodyBuilder.create()
                .addParams("postId", postId)
                .addParams("content", content)
                .addParams("PrefectureId", prefectureId)
            // Each optional field is added only when non-null, so a plain top-level comment sends
            // just postId, content and PrefectureId.
            if (commentId != null) {
                builder.addParams("CommentId", commentId)
            }
            if (commentRootId != null) {
                builder.addParams("CommentTopId", commentRootId)
            }
            if (commentAuthorId != null) {
                builder.addParams("CommentAuthorId", commentAuthorId)
            }
            // A null or empty list omits EmoticonList entirely; otherwise ids are comma-joined,
            // e.g. listOf(3, 7) becomes "3,7".
            if (!expressionIdList.isNullOrEmpty()) {
                builder.addParams("EmoticonList", expressionIdList.joinToString(","))
            }
            modelNetApi.sendComment(builder.builder())
        }
    }

    fun sendComment(
        postId: Int,
        content: String,
        prefectureId: Int,
        expressionIdList: List<Int>? = null,
        commentId: Int? = null,
        commentRootId: Int? = null,
        commentAuthorId: Int? = null,
        block: ((Boolean) -> Unit)? = null
    ): Job {
        return addComment(
            postId,
            content,
            prefectureId,
            expressionIdList,
            commentId,
            commentRootId,
            commentAuthorId
        ).onEach {
            // block(true) runs on any success, even when the response has no data and no event is
            // posted.
            if (it.success) {
                it.netResult?.data?.let { bean ->
                    bean.comment?.postId = postId
                    bean.comment?.prefectureId = prefectureId
                    bean.replyComment?.postId = postId
                    sendCommentSuccess(postId, bean)
                }
                block?.invoke(true)
            } else {
                // The callback runs before the error toast is shown.
                block?.invoke(false)
                showErrorToast(it.errorMsg)
            }
        }
            .launchIn(viewModelScope)
    }


    /**
     * Posts the generic AddCommentEvent first, then one typed event. A null bean posts nothing.
     */
    private fun sendCommentSuccess(posId: Int, bean: SendCommentBean?) {
        val data = bean ?: return
        LiveEventBus.get(AddCommentEvent::class.java)
            .post(AddCommentEvent(posId))
        // commentType 0 sends the comment as a PostCommentHelper; any other value sends
        // replyComment as a ReplyCommentHelper. If the chosen field is null, only AddCommentEvent
        // is posted.
        if (data.commentType == 0) {
            data.comment?.let { bean ->
                LiveEventBus.get(PostCommentHelper::class.java).post(bean)
            }
        } else {
            data.replyComment?.let { bean ->
                LiveEventBus.get(ReplyCommentHelper::class.java).post(bean)
            }
        }
    }
}
