/*
 * Retrofit API with one suspending POST that sends a raw RequestBody and returns a NetResult of
 * WechatService.
 */
package com.briravia.app.component.activity

import com.briravia.app.component.bean.WechatService
import com.briravia.app.component.net.NetResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface IWebNetApi {

    @POST("/UserCenter/IFGetCustomerServiceUrl")
    suspend fun getCustomServiceUrl(@Body body: RequestBody): NetResult<WechatService>
}
