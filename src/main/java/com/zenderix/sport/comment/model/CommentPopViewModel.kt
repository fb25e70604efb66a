/*
 * Deletes a comment through ICommentPopNetApi and posts a DeleteCommentEvent on LiveEventBus when
 * the request succeeds, so observers of that event learn which post and comment were removed. A
 * toast reports the outcome in both cases.
 */
package com.zenderix.sport.comment.model

import androidx.lifecycle.viewModelScope
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.model.bean.DeleteCommentEvent
import com.zenderix.sport.comment.net.ICommentPopNetApi
import com.zenderix.sport.focus.model.ShieldViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentPopViewModel : ShieldViewModel<ICommentPopNetApi>() {

    override fun getApiService() = ICommentPopNetApi::class.java

    /**
     * 删除评论
     */
    fun deleteComment(postId: Int, commentId: Int) {
        // 1 is posted before the request and 0 on the emitted result in both branches, so the
        // progress state is cleared even when deletion fails.
        progressLiveData.postValue(1)
        executeHttp {
            modelNetApi.deleteComment(RequestBodyBuilder.create().addParams("id", commentId).builder())
        }.onEach {
            progressLiveData.postValue(0)
            if (it.success) {
                // postId travels only in the event, because the request body sends just the
                // comment id under "id".
                LiveEventBus.get(DeleteCommentEvent::class.java).post(DeleteCommentEvent(postId, commentId))
                showErrorToast("删除成功！")
            } else {
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

}
