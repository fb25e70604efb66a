/*
 * Retrofit endpoints for the focus (follow) feature: lists of what the current user follows,
 * recommendations, fans, adding and removing a follow, and the same kinds of lists for another
 * user's home page. Every method is a suspend POST whose JSON body the caller builds, and each
 * result comes back inside NetResult. Paged lists come as NetListBean, except getMyFocusAll, which
 * returns a plain List. Add and delete return NetResult<Any>, so callers only check the status.
 * Some helper types serve more than one endpoint, such as ReFocusUserHelper for followed and
 * recommended users, or FansHelper for own and other users' fans.
 */
package com.zenderix.sport.focus.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.FansHelper
import com.zenderix.sport.focus.model.helper.LikePlayerHelper
import com.zenderix.sport.focus.model.helper.LikeTeamHelper
import com.zenderix.sport.focus.model.helper.MyFocusHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusSectionHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusTopicHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusUserHelper
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper
import com.zenderix.sport.focus.model.helper.ReFocusTopicHelper
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, so each call must run inside a coroutine. Every path starts
 * with a slash, so Retrofit resolves it against the host root of the base URL and drops any path
 * segment the base URL has. The Others group has no service prefix in its paths, unlike the
 * sportAppCommunity, sportAppMy and UserCenter calls.
 */
interface IFocusNetApi {

    /**关注-全部-列表*/
    @POST("/sportAppCommunity/IFGetFocusAll")
    suspend fun getMyFocusAll(@Body requestBody: RequestBody): NetResult<List<MyFocusHelper>>

    /**关注-专区-列表*/
    @POST("/sportAppCommunity/IFGetMyFocusPrefectures")
    suspend fun getMyFocusSection(@Body requestBody: RequestBody): NetResult<NetListBean<ReFocusSectionHelper>>

    /**推荐-专区-列表*/
    @POST("/sportAppCommunity/IFGetRecommendPrefectures")
    suspend fun getRecommendFocusSection(@Body requestBody: RequestBody): NetResult<NetListBean<ReFocusSectionHelper>>


    /**关注-球队-列表*/
    @POST("/sportAppMy/IFGetMyFocusTeams")
    suspend fun getMyFocusTeam(@Body requestBody: RequestBody): NetResult<NetListBean<LikeTeamHelper>>

    /**关注-球员-列表*/
    @POST("/sportAppMy/IFGetMyFocusPlayers")
    suspend fun getMyFocusPlayer(@Body requestBody: RequestBody): NetResult<NetListBean<LikePlayerHelper>>

    /**关注-话题-列表*/
    @POST("/sportAppMy/IFGetMyFocusTopics")
    suspend fun getMyFocusTopic(@Body requestBody: RequestBody): NetResult<NetListBean<ReFocusTopicHelper>>

    /**推荐-话题-列表*/
    @POST("/sportAppCommunity/IFGetRecommendTopics")
    suspend fun getRecommendFocusTopic(@Body requestBody: RequestBody): NetResult<NetListBean<ReFocusTopicHelper>>

    /**关注-列表*/
    @POST("/sportAppMy/IFGetMyFocusUsers")
    suspend fun getMyFocusUser(@Body requestBody: RequestBody): NetResult<NetListBean<ReFocusUserHelper>>

    /**添加关注*/
    @POST("/UserCenter/IFAddUserFocus")
    suspend fun addFocus(@Body requestBody: RequestBody): NetResult<Any>

    /**删除关注*/
    @POST("/UserCenter/IFCancelUserFocus")
    suspend fun deleteFocus(@Body requestBody: RequestBody): NetResult<Any>

    /**粉丝*/
    @POST("/sportAppMy/IFGetMyFans")
    suspend fun getMineFans(@Body requestBody: RequestBody): NetResult<NetListBean<FansHelper>>

    /**推荐-用户-列表*/
    @POST("/sportAppCommunity/IFGetRecommendUsers")
    suspend fun getRecommendFocusUser(@Body requestBody: RequestBody): NetResult<NetListBean<ReFocusUserHelper>>

    /**Others****************************************************************************/
    /**home-关注-Section-列表*/
    @POST("/IFGetHomeFocusAppPrefecture")
    suspend fun getOtherUserFocusSection(@Body requestBody: RequestBody): NetResult<NetListBean<OtherUserFocusSectionHelper>>

    /**home-关注-Topic-列表*/
    @POST("/IFGetHomeFocusAppTopic")
    suspend fun getOtherUserFocusTopic(@Body requestBody: RequestBody): NetResult<NetListBean<OtherUserFocusTopicHelper>>

    /**home-关注-user-列表*/
    @POST("/IFGetHomeFocusUser")
    suspend fun getOtherUserFocusUser(@Body requestBody: RequestBody): NetResult<NetListBean<OtherUserFocusUserHelper>>

    /**home-关注-粉丝*/
    @POST("/IFGetHomeUserFans")
    suspend fun getOtherUserFans(@Body requestBody: RequestBody): NetResult<NetListBean<FansHelper>>

}
