/*
 * Declares the Retrofit calls for browsing prediction tournaments: tournaments grouped by
 * category, the full set offered for selection, and the matches open for predictions.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.AllTournamentBean
import com.zenderix.sport.lottery.model.bean.CategoryTournamentBean
import com.zenderix.sport.lottery.model.helper.AllMatchHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only getAllTournamentMatch returns a NetListBean; the category call returns a plain List and the
 * selection call a single AllTournamentBean, so each needs its own unwrapping.
 */
interface ILotteryTournamentNetApi {

    /**
     * 获取所有分类赛事列表
     */
    @POST("/sportAppPredictions/IFGetLotteryTournaments")
    suspend fun getLotteryTournaments(@Body body: RequestBody): NetResult<List<CategoryTournamentBean>>

    /**
     * 获取所有赛选赛事
     */
    @POST("/sportAppPredictions/IFGetTournamentSelect")
    suspend fun getAllTournament(@Body body: RequestBody): NetResult<AllTournamentBean>

    /**
     * 获取竞猜比赛列表
     */
    @POST("/sportAppPredictions/IFGetPredictionMatchList")
    suspend fun getAllTournamentMatch(
        @Body body: RequestBody,
    ): NetResult<NetListBean<AllMatchHelper>>
}
