/*
 * Declares the Retrofit calls for publishing a plan: the matches under a category, the prices on
 * offer, and submitting the plan itself.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.PublishPriceBean
import com.zenderix.sport.lottery.model.bean.SelectTournamentNetBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * publishPlan names its parameter publish, but like the others it is sent as the raw POST body.
 * Prices arrive as a mutable ArrayList, and publishing returns no typed data.
 */
interface IPublishNetApi {

    /**
     * 获取分类下的所有赛事
     */
    @POST("/sportAppPredictions/IFGetLotteryMatchList")
    suspend fun getMatchByCategory(@Body body: RequestBody): NetResult<SelectTournamentNetBean>

    /**
     * 发布方案
     */
    @POST("/sportAppPredictions/IFAddLotteryPlan")
    suspend fun publishPlan(@Body publish: RequestBody): NetResult<Any?>

    /**
     * 获取方案价格
     */
    @POST("/sportAppPredictions/IFGetLotteryPrice")
    suspend fun getPublishPrice(@Body body: RequestBody): NetResult<ArrayList<PublishPriceBean>>
}
