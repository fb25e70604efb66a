/*
 * Declares the Retrofit calls for an expert's earnings: the list of fund records and one record's
 * detail.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.ProfitDetailBean
import com.zenderix.sport.lottery.model.helper.MineProfitHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Because this interface extends IExpertNetApi, one proxy of this type also carries all
 * expert-info calls. getProfitDetail allows null data.
 */
interface IProfitNetApi : IExpertNetApi {

    /**
     * 获取我的收益
     */
    @POST("/sportAppPredictions/IFGetExpertFundRecs")
    suspend fun getMineProfit(@Body body: RequestBody): NetResult<NetListBean<MineProfitHelper>>

    /**
     * 获取我的收益详情数据
     */
    @POST("/sportAppPredictions/IFGetFundRecDetail")
    suspend fun getProfitDetail(@Body body: RequestBody): NetResult<ProfitDetailBean?>
}
