/*
 * Declares the Retrofit calls for the flow of becoming an expert: real-name verification,
 * submitting an expert application, reading back real-name info and application status, and
 * sending and checking SMS codes. Every method is a suspend POST, and the caller builds the whole
 * request as a prebuilt OkHttp RequestBody, so field names and encoding are set where each call is
 * made.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.ApplyExpertState
import com.zenderix.sport.lottery.model.bean.RealName
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The two SMS paths sit at the host root rather than under /sportAppPredictions, because Retrofit
 * resolves a leading slash against the base URL's host. applyExpert and both SMS calls type their
 * data as Any?, so the caller gets nothing typed back beyond the NetResult wrapper.
 */
interface IApplyExpertNetApi {

    /**
     * 实名认证
     */
    @POST("/sportAppPredictions/IFRealNameAuth")
    suspend fun authRealName(@Body body: RequestBody): NetResult<Boolean>

    /**
     * 新增专家申请记录
     */
    @POST("/sportAppPredictions/IFAddExportSettledApply")
    suspend fun applyExpert(@Body body: RequestBody): NetResult<Any?>

    /**
     * 获取实名认证相关信息
     */
    @POST("/sportAppPredictions/IFGetUserRealNameInfo")
    suspend fun getRealName(@Body body: RequestBody): NetResult<RealName>

    /**
     * 获取成为专家申请状态
     */
    @POST("/sportAppPredictions/IFGetExpertApplyStatus")
    suspend fun getApplyExpertState(@Body body: RequestBody): NetResult<ApplyExpertState?>

    /**
     * 发送验证码
     */
    @POST("/IFAppSMSGetCode")
    suspend fun getMobileCode(@Body body: RequestBody): NetResult<Any?>

    /**
     * 校验短信验证码
     */
    @POST("/IFAppSMSCheckCode")
    suspend fun checkMobileCode(@Body body: RequestBody): NetResult<Any?>
}
