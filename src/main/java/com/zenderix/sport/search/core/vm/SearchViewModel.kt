/*
 * Exposes the search screen's network calls as flows: hot topics, a combined search, and paged
 * searches over posts, users, topics, teams and players. Each method wraps a call on modelNetApi
 * in callbackFlow, builds its request body with RequestBodyBuilder, and passes whatever execute
 * delivers to the collector through trySend. A request starts only when its flow is collected, and
 * each new collection sends it again. The flows stay open after a result arrives, so the collector
 * must cancel them.
 */
package com.zenderix.sport.search.core.vm

import androidx.lifecycle.MutableLiveData
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.zenderix.sport.search.model.bean.SearchAllBean
import com.zenderix.sport.search.model.helper.SearchHotTopicHelper
import com.zenderix.sport.search.model.helper.SearchPlayerHelper
import com.zenderix.sport.search.model.helper.SearchPostHelper
import com.zenderix.sport.search.model.helper.SearchTeamHelper
import com.zenderix.sport.search.model.helper.SearchTopicHelper
import com.zenderix.sport.search.model.helper.SearchUserHelper
import com.zenderix.sport.search.net.ISearchNetApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SearchViewModel : AbsNetViewModel<ISearchNetApi>() {

    val searchKeyLiveData = MutableLiveData("")

    /**
     * Returns the interface type that the inherited base view model uses for its api service,
     * which is what modelNetApi below is typed as.
     */
    override fun getApiService(): Class<ISearchNetApi> {
        return ISearchNetApi::class.java
    }

    /**
     * The body carries no parameters, since the hot topic list takes no key or page.
     */
    fun getHotTopics(): Flow<NetCallback<NetResult<List<SearchHotTopicHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getHotTopics(RequestBodyBuilder.create().builder())
        }, {
            // trySend does not suspend; if the collector has already cancelled and the channel is
            // closed, the result is dropped instead of thrown.
            trySend(it)
        })
        // Keeps the block alive until the collector cancels; without it callbackFlow fails with
        // IllegalStateException once the block returns.
        awaitClose()
    }

    /**
     * Unlike the paged searches, the key goes under "param" with no page, and a null key is passed
     * to addParams unchanged.
     */
    fun searchAll(key: String?): Flow<NetCallback<NetResult<SearchAllBean>>> = callbackFlow {
        execute({
            modelNetApi.searchAll(
                RequestBodyBuilder.create()
                    .addParams("param", key)
                    .builder()
            )
        }, {
            trySend(it)
        })
        awaitClose()
    }

    /**
     * addParamsPaging sends the key under "keyWord" with the page, so another page needs a new
     * flow with a different page value.
     */
    fun searchPost(key: String?, page: Int): Flow<NetCallback<NetResult<NetListBean<SearchPostHelper>>>> = callbackFlow {
        execute({
            modelNetApi.searchPost(
                RequestBodyBuilder.create()
                    .addParamsPaging("keyWord", key, page)
                    .builder()
            )
        }, {
            trySend(it)
        })
        awaitClose()
    }

    fun searchUser(key: String?, page: Int): Flow<NetCallback<NetResult<NetListBean<SearchUserHelper>>>> = callbackFlow {
        execute({
            modelNetApi.searchUser(
                RequestBodyBuilder.create()
                    .addParamsPaging("keyWord", key, page)
                    .builder()
            )
        }, {
            trySend(it)
        })
        awaitClose()
    }

    fun searchTopic(key: String?, page: Int): Flow<NetCallback<NetResult<NetListBean<SearchTopicHelper>>>> = callbackFlow {
        execute({
            modelNetApi.searchTopic(
                RequestBodyBuilder.create()
                    .addParamsPaging("keyWord", key, page)
                    .builder()
            )
        }, {
            trySend(it)
        })
        awaitClose()
    }

    fun searchTeam(key: String?, page: Int): Flow<NetCallback<NetResult<NetListBean<SearchTeamHelper>>>> = callbackFlow {
        execute({
            modelNetApi.searchTeam(
                RequestBodyBuilder.create()
                    .addParamsPaging("keyWord", key, page)
                    .builder()
            )
        }, {
            trySend(it)
        })
        awaitClose()
    }

    /**
     * Same request shape as searchPost; only the endpoint and item type differ.
     */
    fun searchPlayer(key: String?, page: Int): Flow<NetCallback<NetResult<NetListBean<SearchPlayerHelper>>>> = callbackFlow {
        execute({
            modelNetApi.searchPlayer(
                RequestBodyBuilder.create()
                    .addParamsPaging("keyWord", key, page)
                    .builder()
            )
        }, {
            trySend(it)
        })
        awaitClose()
    }

}
