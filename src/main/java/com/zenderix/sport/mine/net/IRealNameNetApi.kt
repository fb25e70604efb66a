/*
 * Declares Retrofit suspend POST calls for real-name verification; each one sends a prebuilt
 * RequestBody and returns a NetResult wrapper.
 */
package com.zenderix.sport.mine.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.mine.model.bean.RealNameBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * description ：实名认证接口
 */
interface IRealNameNetApi {
    /**
     * 获取短信验证码
     * 执行短信发送
     */
    @POST("/IFAppSMSGetCode")
    suspend fun getMobileCode(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * Checks an SMS code previously requested through getMobileCode.
     */
    @POST("/IFAppSMSCheckCode")
    suspend fun checkMobileCode(@Body requestBody: RequestBody): NetResult<Any>

    @POST("/sportAppPredictions/IFRealNameAuth")
    suspend fun authRealName(@Body requestBody: RequestBody): NetResult<Boolean>

    /**
     * Fetches the user's stored real-name data as a RealNameBean.
     */
    @POST("/sportAppPredictions/IFGetUserRealNameInfo")
    suspend fun getRealName(@Body requestBody: RequestBody): NetResult<RealNameBean>
}
