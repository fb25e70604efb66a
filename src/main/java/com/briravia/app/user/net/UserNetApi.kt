/*
 * Declares the user module's Retrofit endpoints. Each one is a suspending POST that takes a
 * ready-built RequestBody, so callers own the field encoding, and each returns a NetResult
 * wrapper. Login, OAuth and mobile binding yield a UserBean. Password and mobile changes yield an
 * UpdateTokenBean. Code requests, code checks and the forgotten-password call are typed Any.
 */
package com.briravia.app.user.net

import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.user.core.bean.UpdateTokenBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segments of the base URL.
 */
interface UserNetApi {
    /**
     * 获取手机验证码
     */
    @POST("/IFAppSMSGetCode")
    suspend fun getMobileCode(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * 修改密码接口
     */
    @POST("/UserCenter/IFAppUserCenterModifyPass")
    suspend fun updatePassword(@Body requestBody: RequestBody): NetResult<UpdateTokenBean>

    /**
     * 校验手机验证码
     */
    @POST("/IFAppSMSCheckCode")
    suspend fun checkMobileCode(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * 用户授权登录接口
     */
    @POST("/UserCenter/IFUserOauth")
    suspend fun authLogin(@Body requestBody: RequestBody): NetResult<UserBean>

    /**
     * 绑定手机号接口
     */
    @POST("/UserCenter/IFBindMobile")
    suspend fun bindMobile(@Body requestBody: RequestBody): NetResult<UserBean>

    /**
     * 用户账号登录接口
     */
    @POST("/UserCenter/IFLogin")
    suspend fun userLogin(@Body requestBody: RequestBody): NetResult<UserBean>

    @POST("/UserCenter/IFAppUserCenterForgetPass")
    suspend fun forgetPassword(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * Shares its UpdateTokenBean result type with updatePassword.
     */
    @POST("/UserCenter/IFAppUserCenterModifyPhone")
    suspend fun updateUserMobile(@Body requestBody: RequestBody): NetResult<UpdateTokenBean>
}
