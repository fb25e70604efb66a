/*
 * Runs the network requests for one post, each built as a request body keyed by postId and sent
 * through modelNetApi inside executeHttp. Collect and cancel-collect report progress through
 * collectNetDataLiveData: first a requesting state, then success or failure. Like and cancel-like
 * only broadcast a LikePostEvent or show an error toast. getPostDetail returns a Flow that the
 * caller must collect, while every other request is launched in viewModelScope and returns its
 * Job.
 */
package com.zenderix.sport.post.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.comment.model.ICommentViewModel
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.event.CollectPostEvent
import com.zenderix.sport.post.model.event.LikePostEvent
import com.zenderix.sport.post.model.helper.FeedVideoHelper
import com.zenderix.sport.post.net.IPostNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PostDetailViewModel : ICommentViewModel<IPostNetApi>() {

    /**
     * netState: 0 requesting, 1 success, 2 failure
     * result: 1 collected, 0 not collected
     */
    data class CollectNetData(
        val netState: Int,
        val result: Int,
    )

    /**
     * Shared by collectPost and cancelCollectPost, so one observer sees both directions; postValue
     * lets it be set off the main thread.
     */
    val collectNetDataLiveData = MutableLiveData<CollectNetData>()
    /**
     * Receives each emission's netResult without checking success, so observers must read the
     * result themselves.
     */
    val feedVideoLiveData = MutableLiveData<NetResult<NetListBean<FeedVideoHelper>>>()

    /**
     * Nothing is sent until the returned Flow is collected; it is not tied to viewModelScope here.
     */
    fun getPostDetail(postId: Int): Flow<NetCallback<NetResult<PostBean>>> = executeHttp {
        RequestBodyBuilder.create()
            .addBodyParams("postId", postId)
            .builder().let {
                modelNetApi.getPostDetail(it)
            }
    }

    // 收藏
    fun collectPost(postId: Int): Job =
        executeHttp {
            // Requesting state keeps result 0 until the server answers: collecting goes (0,0),
            // then (1,1) on success or (2,0) on failure, leaving it uncollected.
            collectNetDataLiveData.postValue(
                CollectNetData(
                    0, 0
                )
            )
            RequestBodyBuilder.create()
                .addParams("postId", postId)
                .builder()
                .let {
                    modelNetApi.collectPost(it)
                }
        }.onEach {
            val data = if (it.success) {
                // Success is also broadcast with state 1 so other observers of CollectPostEvent
                // can update the same post.
                LiveEventBus.get(CollectPostEvent::class.java)
                    .post(CollectPostEvent(postId, 1))
                CollectNetData(1, 1)
            } else {
                it.errorMsg.showErrorToast()
                CollectNetData(2, 0)
            }
            collectNetDataLiveData.postValue(data)
        }.launchIn(viewModelScope)

    // 取消收藏
    fun cancelCollectPost(postId: Int): Job =
        executeHttp {
            // Mirror of collectPost: result stays 1 while requesting, becomes (1,0) on success and
            // falls back to (2,1) on failure.
            collectNetDataLiveData.postValue(
                CollectNetData(
                    0, 1
                )
            )
            RequestBodyBuilder.create()
                .addParams("postId", postId)
                .builder()
                .let {
                    modelNetApi.cancelCollectPost(it)
                }
        }.onEach {
            val data = if (it.success) {
                // Broadcasts state 0 to CollectPostEvent observers.
                LiveEventBus.get(CollectPostEvent::class.java)
                    .post(CollectPostEvent(postId, 0))
                CollectNetData(1, 0)
            } else {
                it.errorMsg.showErrorToast()
                CollectNetData(2, 1)
            }
            collectNetDataLiveData.postValue(data)
        }.launchIn(viewModelScope)

    // 点赞
    fun likePost(postId: Int): Job = executeHttp {
        RequestBodyBuilder.create()
            .addBodyParams("postId", postId)
            .builder().let {
                modelNetApi.likePost(it)
            }
    }.onEach {
        // No LiveData here; success is broadcast with state 1, and failure only shows the error
        // message.
        if (it.success) {
            LiveEventBus.get(LikePostEvent::class.java)
                .post(LikePostEvent(postId, 1))
        } else
            it.errorMsg.showErrorToast()
    }.launchIn(viewModelScope)

    // 取消点赞
    fun cancelLikePost(postId: Int): Job = executeHttp {
        RequestBodyBuilder.create()
            .addBodyParams("postId", postId)
            .builder().let {
                modelNetApi.cancelLikePost(it)
            }
    }.onEach {
        // Success broadcasts state 0, the opposite of likePost.
        if (it.success) {
            LiveEventBus.get(LikePostEvent::class.java)
                .post(LikePostEvent(postId, 0))
        } else
            it.errorMsg.showErrorToast()
    }.launchIn(viewModelScope)

    // 获取视频流
    /**
     * from 来源, sent as "type"
     * page 页码
     */
    fun getFeedVideos(from: Int, subjectId: Int, page: Int, postId: Int = 0): Job =
        executeHttp {
            // addParamsPaging sends from under the key "type" together with page; postId is 0 when
            // the caller passes none.
            RequestBodyBuilder.create()
                .addParamsPaging("type", from, page)
                .addBodyParams("id", subjectId)
                .addBodyParams("postId", postId)
                .builder().let {
                    modelNetApi.getVideoStream(it)
                }
        }.onEach {
            feedVideoLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)

    /**
     * Supplies the IPostNetApi class to the ICommentViewModel parent.
     */
    override fun getApiService() = IPostNetApi::class.java

}
