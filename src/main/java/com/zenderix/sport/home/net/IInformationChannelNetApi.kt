/*
 * Retrofit suspend endpoint for one channel's feed. The caller builds the RequestBody, and the
 * response pairs a paged list with match and entry lists.
 */
package com.zenderix.sport.home.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.post.model.helper.InformationHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IInformationChannelNetApi {
    /**
     * 获取用于频道的用户帖子列表
     */
    @POST("/sportAppHome/IFGetSportAppHomeRecommend")
    suspend fun getChannelInformation(@Body body: RequestBody): NetResult<ListAndMatchNetBean<InformationHelper>>
}
