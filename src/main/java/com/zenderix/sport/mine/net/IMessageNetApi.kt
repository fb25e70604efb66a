package com.zenderix.sport.mine.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.mine.model.bean.NoticeDetailBean
import com.zenderix.sport.mine.model.helper.MsgNoticeHelper
import com.zenderix.sport.mine.model.helper.RemindHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * description ：消息接口
 */
interface IMessageNetApi {
    /**
     * 获取消息列表
     */
    @POST("/sportAppMy/IFGetMyNotices")
    suspend fun getNotice(@Body requestBody: RequestBody): NetResult<NetListBean<MsgNoticeHelper>>

    /**
     * 获取消息详情
     */
    @POST("/UserCenter/IFGetNoticeDetal")
    suspend fun getNoticeDetail(@Body requestBody: RequestBody): NetResult<NoticeDetailBean>

    /**
     * 获取提醒列表
     */
    @POST("/sportAppMy/IFGetMyReminds")
    suspend fun getRemind(@Body requestBody: RequestBody): NetResult<NetListBean<RemindHelper>>

    /**
     * 已读
     */
    @POST("/UserCenter/IFCancelAppRedSpot")
    suspend fun readMessage(@Body requestBody: RequestBody): NetResult<Any>
}
