/*
 * Declares the Retrofit calls for prediction plans: the main plan list, one plan's detail, and
 * buying a plan.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.LotteryPlanBean
import com.zenderix.sport.lottery.model.helper.MatchPlanHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The plan list comes wrapped in a NetListBean. buyPlan declares its data as Any?, so a purchase
 * returns nothing typed beyond the NetResult wrapper.
 */
interface IMatchPlanNetApi {

    /**
     * 请求竞猜列表数据
     */
    @POST("/sportAppPredictions/IFGetPredictionList")
    suspend fun getMainPlanList(@Body body: RequestBody): NetResult<NetListBean<MatchPlanHelper>>

    /**
     * 请求竞猜单数据
     */
    @POST("/sportAppPredictions/IFGetPredictionDetail")
    suspend fun getPlanDetail(@Body body: RequestBody): NetResult<LotteryPlanBean>

    /**
     * 购买方案
     */
    @POST("/sportAppPredictions/IFBuyPrediction")
    suspend fun buyPlan(@Body body: RequestBody): NetResult<Any?>
}
