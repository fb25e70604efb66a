package com.zenderix.sport.comment.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.net.IShieldNetApi
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 帖子评论弹框的屏蔽请求网络请求
 */
interface ICommentPopNetApi : IShieldNetApi {

    /**
     * 删除一条评论或评论的评论
     */
    @POST("/IFDeleteAppComment")
    suspend fun deleteComment(@Body body: RequestBody): NetResult<Any>
}
