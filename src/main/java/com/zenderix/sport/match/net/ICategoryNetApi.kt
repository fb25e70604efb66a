/*
 * Retrofit declarations for the match category screen. Each suspend call POSTs a caller-built
 * RequestBody and returns the decoded reply wrapped in NetResult, covering the match list, the
 * category channels and a match header.
 */
package com.zenderix.sport.match.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.match.model.bean.ChannelMatchNetResult
import com.zenderix.sport.match.model.bean.MatchHeadBean
import com.zenderix.sport.match.model.bean.TopMatchChannelBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ICategoryNetApi {

    /**
     * Paged or filtered options travel in the request body, since every call here is a POST with a
     * raw RequestBody.
     */
    @POST("/sportAppMatch/IFGetMatchList")
    suspend fun getCategoryMatch(@Body request: RequestBody): NetResult<ChannelMatchNetResult>

    /**
     * Returns the channel list directly as a List inside NetResult, not wrapped in NetListBean.
     */
    @POST("/IFAppUIMatchChannel")
    suspend fun getMatchCategory(@Body body: RequestBody): NetResult<List<TopMatchChannelBean>>

    @POST("/sportAppMatch/IFGetMatchBaseDetail")
    suspend fun getMatchDetail(@Body request: RequestBody): NetResult<MatchHeadBean>
}
