/*
 * Declares the Retrofit calls for expert leaderboards: the overall gold list, the consecutive-win
 * list, the hit-rate list, and the experts the user subscribes to.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.helper.AllExpertHelper
import com.zenderix.sport.lottery.model.helper.HitMarkExpertHelper
import com.zenderix.sport.lottery.model.helper.RedMarkExpertHelper
import com.zenderix.sport.lottery.model.helper.SubscribeExpertHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All four suspend calls return a NetListBean around a different helper type, so the list handling
 * can be shared while the item types stay distinct per board. No method takes anything but the
 * RequestBody, so any filter the server expects must be placed in that body by the caller.
 */
interface IExpertRankingNetApi {

    /**
     * 获取专家金榜数据
     */
    @POST("/sportAppPredictions/IFGetExpertAll")
    suspend fun getAllExpert(@Body body: RequestBody): NetResult<NetListBean<AllExpertHelper>>

    /**
     * 获取专家连红榜数据
     */
    @POST("/sportAppPredictions/IFGetExpertAlwaysRed")
    suspend fun getHitRedExpert(@Body body: RequestBody): NetResult<NetListBean<RedMarkExpertHelper>>

    /**
     * 获取专家命中榜数据
     */
    @POST("/sportAppPredictions/IFGetExpertHit")
    suspend fun getHitRateExpert(@Body body: RequestBody): NetResult<NetListBean<HitMarkExpertHelper>>

    /**
     * 获取用户订阅的专家
     */
    @POST("/sportAppPredictions/IFGetExpertFocus")
    suspend fun getMySubscribeExpert(@Body body: RequestBody): NetResult<NetListBean<SubscribeExpertHelper>>
}
