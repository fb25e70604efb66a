/*
 * Wraps five post-list network requests as cold flows. Each call builds a request body, runs the
 * matching IPostListNet method through execute, and forwards every callback result into the flow.
 * The two paged calls add the page number to the body, while the others send a body with nothing
 * added. modelNetApi comes from AbsNetViewModel, and getApiService names IPostListNet as its
 * interface.
 */
package com.zenderix.sport.community.core.viewmodel

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.zenderix.sport.community.model.helper.HeaderTopicsHelper
import com.zenderix.sport.community.model.helper.HotTopicHelper
import com.zenderix.sport.community.net.IPostListNet
import com.zenderix.sport.focus.model.helper.MyFocusHelper
import com.zenderix.sport.post.model.helper.FocusChannelPostItemHelper
import com.zenderix.sport.post.model.helper.MainChannelPostItemHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PostListViewModel : AbsNetViewModel<IPostListNet>() {

    /**
     * 我的关注
     * */
    fun getMyAllFocus(): Flow<NetCallback<NetResult<List<MyFocusHelper>>>> {
        // callbackFlow is cold, so the request runs each time the flow is collected, not when this
        // method is called; collecting it twice sends two requests.
        return callbackFlow {
            // trySend does not suspend, and its failure result is ignored here, so a value the
            // channel cannot accept is dropped rather than thrown.
            execute({
                modelNetApi.getMyFocusAll(RequestBodyBuilder.create()
                    .builder())
            }, { trySend(it) })
            // awaitClose keeps the producer suspended until the collector cancels or the channel
            // is closed, so the flow does not end on its own after one result.
            awaitClose()
        }
    }

    /**
     * 首页-头部话题
     */
    fun getHeaderHotTopics(): Flow<NetCallback<NetResult<List<HeaderTopicsHelper>>>> {
        return callbackFlow {
            execute({
                modelNetApi.getHeaderTopics(RequestBodyBuilder.create()
                    .builder())
            }, { trySend(it) })
            awaitClose()
        }
    }

    /**
     * 首页-热榜
     */
    fun getHotTopics(): Flow<NetCallback<NetResult<List<HotTopicHelper>>>> {
        return callbackFlow {
            execute({
                modelNetApi.getHotTopics(RequestBodyBuilder.create()
                    .builder())
            }, { trySend(it) })
            awaitClose()
        }
    }

    /**
     * 首页-关注帖子（分页）
     */
    fun getFocusPost(page: Int): Flow<NetCallback<NetResult<NetListBean<FocusChannelPostItemHelper>>>> {
        return callbackFlow {
            execute({
                // addPaging(page) puts the caller's page into the body unchecked, so its base and
                // range are whatever the server expects.
                modelNetApi.getFocusPost(RequestBodyBuilder.create().addPaging(page)
                    .builder())
            }, { trySend(it) })
            awaitClose()
        }
    }

    /**
     * 首页-频道帖子（分页）
     */
    fun getKeChannelPost(page: Int): Flow<NetCallback<NetResult<NetListBean<MainChannelPostItemHelper>>>> {
        return callbackFlow {
            execute({
                // Follows the same paging path as getFocusPost but targets the channel post
                // endpoint and item type.
                modelNetApi.getKeChannelPost(RequestBodyBuilder.create().addPaging(page)
                    .builder())
            }, { trySend(it) })
            awaitClose()
        }
    }


    /**
     * Supplies the class of IPostListNet to the base class, matching its type parameter.
     */
    override fun getApiService(): Class<IPostListNet> {
        return IPostListNet::class.java
    }

}
