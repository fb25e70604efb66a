package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.LotteryAlertsBean
import com.zenderix.sport.lottery.model.bean.LotteryBannerBean
import com.zenderix.sport.lottery.model.bean.RecommendMatchBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Recommendations and alerts are under /sportAppPredictions, but the banner list is fetched from
 * the root /IFAdvertising path. The list arrives in NetResult.data, which may be null.
 */
interface ILotteryMainNetApi {

    /**
     * 获取推荐赛事
     */
    @POST("/sportAppPredictions/IFGetRecommendMatch")
    suspend fun getRecommendMatchs(@Body body: RequestBody): NetResult<List<RecommendMatchBean>>

    /**
     * 获取专家命中提示信息
     */
    @POST("/sportAppPredictions/IFGetPredictionAlerts")
    suspend fun getLotteryAlerts(@Body body: RequestBody): NetResult<List<LotteryAlertsBean>>

    /**
     * 预测滚动条列表
     */
    @POST("/IFAdvertising")
    suspend fun getLotteryBanner(@Body body: RequestBody): NetResult<List<LotteryBannerBean>>
}
