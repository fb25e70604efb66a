package com.zenderix.sport.comment.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.comment.model.bean.ReportReasonBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 举报与反馈网络请求
 */
interface IReportNetApi {
    /**
     * 获取举报原因列表
     */
    @POST("/IFSiteReportTypeAll")
    suspend fun getReportReason(@Body requestBody: RequestBody): NetResult<List<ReportReasonBean>>

    /**
     * 上报举报信息
     */
    @POST("/IFAddSiteReport")
    suspend fun reportSubject(@Body body: RequestBody): NetResult<Any>
    /**
     * 反馈
     */
    @POST("/sportAppMy/IFSubmitFeedback")
    suspend fun feedback(@Body body: RequestBody): NetResult<Any>
}
