/*
 * Declares the Retrofit endpoints for search as suspend functions: one combined search,
 * per-category searches for players, teams, posts, topics and users, and a hot-topics lookup.
 * Every call POSTs a RequestBody that the caller has already built and returns a NetResult
 * wrapping the parsed payload. Because each path starts with "/", Retrofit resolves it from the
 * host root rather than appending it to any path in the base URL.
 */
package com.zenderix.sport.search.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.search.model.bean.SearchAllBean
import com.zenderix.sport.search.model.helper.SearchHotTopicHelper
import com.zenderix.sport.search.model.helper.SearchPlayerHelper
import com.zenderix.sport.search.model.helper.SearchPostHelper
import com.zenderix.sport.search.model.helper.SearchTeamHelper
import com.zenderix.sport.search.model.helper.SearchTopicHelper
import com.zenderix.sport.search.model.helper.SearchUserHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ISearchNetApi {

    /**
     * The combined search returns one SearchAllBean, unlike the category endpoints below, whose
     * results arrive wrapped in NetListBean.
     */
    @POST("/app/v1/appSearch")
    suspend fun searchAll(
        @Body requestBody: RequestBody
    ): NetResult<SearchAllBean>

    @POST("/IFGetSearchAppPlayer")
    suspend fun searchPlayer(
        @Body requestBody: RequestBody
    ): NetResult<NetListBean<SearchPlayerHelper>>

    @POST("/IFGetSearchAppTeam")
    suspend fun searchTeam(
        @Body requestBody: RequestBody
    ): NetResult<NetListBean<SearchTeamHelper>>

    @POST("/IFGetAppPostSearch")
    suspend fun searchPost(
        @Body requestBody: RequestBody
    ): NetResult<NetListBean<SearchPostHelper>>

    @POST("/IFGetSearchAppTopic")
    suspend fun searchTopic(
        @Body requestBody: RequestBody
    ): NetResult<NetListBean<SearchTopicHelper>>

    @POST("/IFGetSearchAppUser")
    suspend fun searchUser(
        @Body requestBody: RequestBody
    ): NetResult<NetListBean<SearchUserHelper>>

    /**
     * Hot topics come back as a plain List with no NetListBean wrapper, so this result has no list
     * envelope around it.
     */
    @POST("/sportAppCommunity/IFGetHotTopics")
    suspend fun getHotTopics(
        @Body requestBody: RequestBody
    ): NetResult<List<SearchHotTopicHelper>>
}
