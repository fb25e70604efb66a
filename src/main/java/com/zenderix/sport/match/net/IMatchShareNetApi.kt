/*
 * Adds the match header call to the share API it extends, so one Retrofit service can serve both
 * sharing and match detail requests.
 */
package com.zenderix.sport.match.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.match.model.bean.MatchHeadBean
import com.zenderix.sprot.app.social.net.IShareNetApi
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchShareNetApi : IShareNetApi {

    @POST("/sportAppMatch/IFGetMatchBaseDetail")
    suspend fun getMatchDetail(@Body request: RequestBody): NetResult<MatchHeadBean>
}
