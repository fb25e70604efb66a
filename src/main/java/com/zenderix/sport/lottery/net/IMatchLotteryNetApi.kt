/*
 * Declares the two Retrofit calls behind a match screen: the match's prediction info and its base
 * details.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean
import com.zenderix.sport.lottery.model.bean.MatchLottery
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getMatchDetail posts under /sportAppMatch, not /sportAppPredictions, so it reaches a different
 * path family on the same base host.
 */
interface IMatchLotteryNetApi {

    /**
     * 获取赛事竞猜信息
     */
    @POST("/sportAppPredictions/IFGetLottery")
    suspend fun getMatchLottery(@Body body: RequestBody): NetResult<MatchLottery>

    /**
     * 获取赛事详情
     */
    @POST("/sportAppMatch/IFGetMatchBaseDetail")
    suspend fun getMatchDetail(@Body body: RequestBody): NetResult<AllTournamentMatchBean>

}
