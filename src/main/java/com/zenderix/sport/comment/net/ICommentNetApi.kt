/*
 * Declares the comment screen's Retrofit endpoints. Each one is a suspend POST that takes a
 * prebuilt RequestBody and returns a NetResult. The hot and post comment lists decode straight
 * into PostCommentHelper, and child lists decode into ReplyCommentHelper, so the items arrive
 * ready to bind. Like and unlike return untyped results.
 */
package com.zenderix.sport.comment.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.comment.model.bean.ExpressionNet
import com.zenderix.sport.comment.model.bean.SendCommentBean
import com.zenderix.sport.comment.model.helper.PostCommentHelper
import com.zenderix.sport.comment.model.helper.ReplyCommentHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 评论界面网络请求
 */
interface ICommentNetApi {
    /**
     * 获取热门评论
     */
    @POST("/IFGetAppHotComment")
    suspend fun getHotComment(@Body body: RequestBody): NetResult<NetListBean<PostCommentHelper>>

    /**
     * 帖子评论的列表
     */
    @POST("/IFGetAppComment")
    suspend fun getPostComment(@Body body: RequestBody): NetResult<NetListBean<PostCommentHelper>>

    /**
     * 评论的评论列表
     */
    @POST("/IFGetChildrenAppComment")
    suspend fun getChildComment(@Body body: RequestBody): NetResult<NetListBean<ReplyCommentHelper>>

    /**
     * 发送评论
     */
    @POST("/IFAddAppComment")
    suspend fun sendComment(@Body body: RequestBody): NetResult<SendCommentBean>

    /**
     * 点赞评论
     */
    @POST("/IFAddAppPostLikeRec")
    suspend fun likeComment(@Body body: RequestBody): NetResult<Any>

    /**
     * 取消点赞评论
     */
    @POST("/IFCancelAppPostLikeRec")
    suspend fun cancelLikeComment(@Body body: RequestBody): NetResult<Any>


    /**
     * Fetches the sticker set as an ExpressionNet, using the same raw-body POST shape as the other
     * calls.
     */
    @POST("/IFGetAllDynamicGraph")
    suspend fun getExpression(@Body body: RequestBody): NetResult<ExpressionNet>
}
