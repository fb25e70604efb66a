/*
 * Retrofit endpoints for posts, all suspend POST calls that take a ready-built RequestBody and
 * return a NetResult. Post detail yields a PostBean, and the video stream yields a NetListBean of
 * FeedVideoHelper rows. Like, favorite and their cancel calls return an untyped payload. Extending
 * the comment and shield APIs lets one Retrofit proxy of this type serve those calls as well.
 */
package com.zenderix.sport.post.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.comment.net.ICommentNetApi
import com.zenderix.sport.focus.net.IShieldNetApi
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.helper.FeedVideoHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 动态接口
 */
interface IPostNetApi : ICommentNetApi, IShieldNetApi {

    /***
     * 动态详情
     * /IFGetPostDetail
     */
    @POST("/IFGetPostDetail")
    suspend fun getPostDetail(@Body requestBody: RequestBody): NetResult<PostBean>

    /**
     * 添加动态喜欢记录
     * /sportAppHome/IFAddSportAppPostLikeRec
     */
    @POST("/sportAppHome/IFAddSportAppPostLikeRec")
    suspend fun likePost(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * 取消动态喜欢记录
     * /sportAppHome/IFSportCancelAppPostLikeRec
     */
    @POST("/sportAppHome/IFSportCancelAppPostLikeRec")
    suspend fun cancelLikePost(@Body requestBody: RequestBody): NetResult<Any>

    /***
     * 动态收藏
     */
    @POST("/UserCenter/IFAddAppPostFavoriteRec")
    suspend fun collectPost(@Body requestBody: RequestBody): NetResult<Any>

    /***
     * 取消动态收藏
     */
    @POST("/UserCenter/IFCancelAppPostFavoriteRec")
    suspend fun cancelCollectPost(@Body requestBody: RequestBody): NetResult<Any>

    /**
     * 视频流
     */
    @POST("/IFGetSportVideoStream")
    suspend fun getVideoStream(@Body requestBody: RequestBody): NetResult<NetListBean<FeedVideoHelper>>

    /**
     * Delete also returns Any, so callers can rely only on the NetResult wrapper, not on a typed
     * payload.
     */
    @POST("/IFDeletePost")
    suspend fun deletePost(@Body requestBody: RequestBody): NetResult<Any>
}
