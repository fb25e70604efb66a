/*
 * Defines the Retrofit suspend endpoints that CustomServiceViewModel calls. A GET returns the chat
 * link as a CustomServiceBean, and a POST takes a prebuilt request body for share reports and
 * returns an untyped result.
 */
package com.briravia.app.component.core

import com.briravia.app.component.bean.CustomServiceBean
import com.briravia.app.component.net.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICustomServiceNetApi {
    /**
     * 客服微信连接
     */
    @GET("/UserCenter/IFGetCustomerServiceUrl")
    suspend fun getCustomService(@Query("t") t: Long): NetResult<CustomServiceBean>

    /**
     * 触发分享浏览
     */
    @POST("/IFReportUserAction")
    suspend fun shareReport(@Body params: RequestBody): NetResult<Any>


}
