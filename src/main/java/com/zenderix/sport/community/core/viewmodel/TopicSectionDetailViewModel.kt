/*
 * Exposes topic and section (prefecture) detail and paged post requests to the UI, each as a flow.
 * Every method builds a request body, runs the matching `modelNetApi` call through `execute`, and
 * forwards each callback into the flow. The flow stays open until its collector cancels.
 * `getApiService` names `IPostListNet` as the API type for the base class.
 */
package com.zenderix.sport.community.core.viewmodel

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.zenderix.sport.community.model.bean.SectionDetailBean
import com.zenderix.sport.community.model.bean.TopicBean
import com.zenderix.sport.community.net.IPostListNet
import com.zenderix.sport.post.model.helper.SectionPostItemHelper
import com.zenderix.sport.post.model.helper.TopicPostItemHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class TopicSectionDetailViewModel : AbsNetViewModel<IPostListNet>() {

    /**
     * `callbackFlow` is cold, so the request is sent only when the flow is collected, and again on
     * every new collection.
     */
    fun getTopicDetail(id: Int) = callbackFlow<NetCallback<NetResult<TopicBean>>> {
        execute({
            modelNetApi.getTopicDetail(
                RequestBodyBuilder.create()
                    .addBodyParams("topicId", id)
                    .builder()
            )
        }) {
            // `trySend` does not suspend; if the collector has already cancelled, the result is
            // dropped instead of thrown.
            trySend(it)
        }
        // Without `awaitClose`, `callbackFlow` throws `IllegalStateException` once the block
        // returns. Nothing here closes the channel, so collectors must cancel or take only the
        // items they need.
        awaitClose {}
    }

    fun getTopicPost(id: Int, page: Int) = callbackFlow<NetCallback<NetResult<NetListBean<TopicPostItemHelper>>>> {
        execute({
            modelNetApi.getTopicPost(
                RequestBodyBuilder.create()
                    .addParamsPaging("topicId", id, page)
                    .builder()
            )
        }) {
            trySend(it)
        }
        awaitClose {}
    }

    /**
     * Same shape as `getTopicDetail`, but the id is sent under "prefectureId".
     */
    fun getSectionDetail(id: Int) = callbackFlow<NetCallback<NetResult<SectionDetailBean>>> {
        execute({
            modelNetApi.getSectionDetail(
                RequestBodyBuilder.create()
                    .addBodyParams("prefectureId", id)
                    .builder()
            )
        }) {
            trySend(it)
        }
        awaitClose {}
    }

    fun getSectionPost(id: Int, page: Int) = callbackFlow<NetCallback<NetResult<NetListBean<SectionPostItemHelper>>>> {
        execute({
            modelNetApi.getSectionPost(
                RequestBodyBuilder.create()
                    .addParamsPaging("prefectureId", id, page)
                    .builder()
            )
        }) {
            trySend(it)
        }
        awaitClose {}
    }

    override fun getApiService() = IPostListNet::class.java

}
