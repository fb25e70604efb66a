/*
 * Declares one Retrofit POST endpoint that takes a request body and suspends until the unread
 * message count comes back.
 */
package com.zenderix.sport.community.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.community.model.bean.NoticeCountBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IMessageNetApi {

    @POST("/UserCenter/IFGetUserUnReadMsgCount")
    suspend fun getMineNoticeCount(@Body args: RequestBody): NetResult<NoticeCountBean>
}
