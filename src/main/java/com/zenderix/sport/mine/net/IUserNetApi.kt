package com.zenderix.sport.mine.net

import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.net.IShieldNetApi
import com.zenderix.sport.mine.model.bean.BaseUserBean
import com.zenderix.sport.mine.model.bean.ExpertBalance
import com.zenderix.sport.mine.model.bean.MineBannerBean
import com.zenderix.sport.mine.model.bean.MineTrendsCountBean
import com.zenderix.sport.mine.model.bean.NoticeCountBean
import com.zenderix.sport.mine.model.bean.UpdateUserBean
import com.zenderix.sport.mine.model.bean.UploadBean
import com.zenderix.sport.mine.model.bean.UserMenuBean
import com.zenderix.sport.mine.model.helper.CollectHelper
import com.zenderix.sport.mine.model.helper.UserReplyHelper
import com.zenderix.sport.post.model.helper.UserPostItemHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * description ：app 个人中心接口
 */
interface IUserNetApi : IShieldNetApi {

    /**
     * 获取banner数据
     */
    @POST("/IFAdvertising")
    suspend fun getAdvert(@Body body: RequestBody): NetResult<List<MineBannerBean>>

    /**
     * 获取我的专家信息
     */
    @POST("/sportAppPredictions/IFGetUserPredictionsInfo")
    suspend fun getExpertInfos(@Body requestBody: RequestBody): NetResult<ExpertBalance>

    /**
     * 获取我的收藏
     */
    @POST("/sportAppMy/IFGetMyCollectPosts")
    suspend fun getMineCollect(@Body requestBody: RequestBody): NetResult<NetListBean<CollectHelper>>

    /**
     * 获取我的历史
     */
    @POST("/sportAppMy/IFGetMyViewHistoryPosts")
    suspend fun getMineHistory(@Body requestBody: RequestBody): NetResult<NetListBean<CollectHelper>>

    /**
     * 获取个人中心未读消息
     */
    @POST("/UserCenter/IFGetUserUnReadMsgCount")
    suspend fun getMineNoticeCount(@Body requestBody: RequestBody): NetResult<NoticeCountBean>

    /**
     * 获取我的动态
     */
    @POST("/UserCenter/IFGetTrends")
    suspend fun getMineTrendsCount(@Body requestBody: RequestBody): NetResult<MineTrendsCountBean>

    /**
     * 获取自己信息
     */
    @POST("/UserCenter/IFAppGetUserInfo")
    suspend fun getMineUserInfo(@Body requestBody: RequestBody): NetResult<UserBean>

    /**
     * 获取用户基础信息
     */
    @POST("/IFGetUserBaseInfo")
    suspend fun getUserBaseInfo(@Body requestBody: RequestBody): NetResult<BaseUserBean>

    /**
     * 获取自己或他人评论
     */
    @POST("/IFGetHomeCommentReply")
    suspend fun getUserComment(@Body requestBody: RequestBody): NetResult<NetListBean<UserReplyHelper>>

    /**
     * 获取他人信息
     */
    @POST("/IFGetUserBaseInfo")
    suspend fun getUserInfoById(@Body body: RequestBody): NetResult<BaseUserBean>

    /**
     * 获取个人菜单列表
     */
    @POST("/UserCenter/IFGetMenuIcon")
    suspend fun getUserMenu(@Body body: RequestBody): NetResult<List<UserMenuBean>>

    /**
     * 获取自己或他人的帖子
     */
    @POST("/IFGetHomeUserPost")
    suspend fun getUserPost(@Body requestBody: RequestBody): NetResult<NetListBean<UserPostItemHelper>>

    /**
     * 修改用户信息
     */
    @POST("/UserCenter/IFAppModifyUserInfo")
    suspend fun updateUserInfo(@Body body: RequestBody): NetResult<UpdateUserBean>

    /**
     * 上传用户背景
     */
    @Multipart
    @POST("https://media.host.example/IFAppUserBackgroundUploadFile")
    suspend fun uploadUserBackground(@Part file: MultipartBody.Part): NetResult<UploadBean>

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("https://media.host.example/IFUserHeadUploadFile")
    suspend fun uploadUserIcon(@Part file: MultipartBody.Part): NetResult<UploadBean>

    /**
     * 登出
     */
    @POST("/UserCenter/IFLogout")
    suspend fun userLogout(@Body requestBody: RequestBody): NetResult<Any>

}
