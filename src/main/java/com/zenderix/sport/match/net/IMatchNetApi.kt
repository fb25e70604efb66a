/*
 * Retrofit declarations for the match detail page's tabs: header, live data, chat rooms,
 * predictions, intelligence, lineups and basketball stats. Each suspend call POSTs a caller-built
 * RequestBody and returns a NetResult around the tab's bean. Football and basketball use separate
 * endpoints for live data and squads, so callers must pick the call that matches the sport.
 */
package com.zenderix.sport.match.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.match.model.bean.BasketballCountBean
import com.zenderix.sport.match.model.bean.BasketballLiveBean
import com.zenderix.sport.match.model.bean.MatchChatRoom
import com.zenderix.sport.match.model.bean.MatchHeadBean
import com.zenderix.sport.match.model.bean.MatchIntelligence
import com.zenderix.sport.match.model.bean.MatchLiveBean
import com.zenderix.sport.match.model.bean.MatchSquad
import com.zenderix.sport.match.model.helper.MatchPlanHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchNetApi {

    // 基础的
    @POST("/sportAppMatch/IFGetMatchBaseDetail")
    suspend fun getMatchDetail(@Body request: RequestBody): NetResult<MatchHeadBean>

    // 直播
    @POST("/IFGetFootballMatchLive")
    suspend fun getFootballMatchLive(@Body request: RequestBody): NetResult<MatchLiveBean>


    /**
     * Basketball live data has its own bean type, unlike the football call above which returns
     * MatchLiveBean.
     */
    @POST("/IFGetBasketballMatchLive")
    suspend fun getBasketballMatchLive(@Body request: RequestBody): NetResult<BasketballLiveBean>


    // 聊天室
    @POST("/sportAppMatch/IFGetMatchRooms")
    suspend fun getMatchRooms(@Body request: RequestBody): NetResult<MatchChatRoom>

    //彩票
    @POST("/sportAppPredictions/IFGetMatchPredictionList")
    suspend fun getMatchLotteryPlan(@Body request: RequestBody): NetResult<NetListBean<MatchPlanHelper>>

    //情报
    @POST("/IFGetMatchIntelligenceData")
    suspend fun getMatchIntelligence(@Body body: RequestBody): NetResult<MatchIntelligence>

    //阵容
    @POST("/IFGetFootballMatchSquad")
    suspend fun getFootballMatchLineup(@Body request: RequestBody): NetResult<MatchSquad>

    //阵容
    @POST("/IFGetBasketballMatchSquad")
    suspend fun getMatchLineup(@Body request: RequestBody): NetResult<MatchSquad>

    //篮球统计
    @POST("/IFGetBasketballMatchStat")
    suspend fun getBasketballMatchCount(@Body request: RequestBody): NetResult<BasketballCountBean>

}
