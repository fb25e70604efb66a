/*
 * A Retrofit interface with one suspending POST call that sends the given body unchanged and
 * returns the match share data wrapped in NetResult.
 */
package com.zenderix.sprot.app.social.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sprot.app.social.model.bean.ShareBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 分享相关网络接口
 */
interface IShareNetApi {
    @POST("/sportAppMatch/IFGetMatchShareInfo")
    suspend fun getMatchShare(@Body requestBody: RequestBody) : NetResult<ShareBean>

}
