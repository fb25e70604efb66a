/*
 * Declares Retrofit suspend POST calls for account actions: requesting a mobile code and
 * deregistering the account, each sending a prebuilt RequestBody.
 */
package com.zenderix.sport.mine.net

import com.briravia.app.component.net.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * description ：账户相关接口
 */
interface IAccountNetApi {

    @POST("/IFAppSMSGetCode")
    suspend fun getMobileCode(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * 注销账号
     */
    @POST("/UserCenter/IFUnRegisterUser")
    suspend fun unRegisterAccount(@Body requestBody: RequestBody): NetResult<Any>
}
