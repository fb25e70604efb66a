/*
 * Declares the Retrofit calls for plan orders: the orders on an expert's plans, the plans a user
 * has bought, and a single order's details.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.ExpertOrderNetList
import com.zenderix.sport.lottery.model.bean.PlanOrderDetailBean
import com.zenderix.sport.lottery.model.helper.UserPlanOrderHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Expert orders come back as their own ExpertOrderNetList type, not the NetListBean wrapper used
 * for user orders. getPlanOrderDetail allows null data, so a caller must handle a result with no
 * PlanOrderDetailBean.
 */
interface IOrderNetApi {

    /**
     * 获取专家方案订单
     */
    @POST("/sportAppPredictions/IFGetExpertPlanOrderListInfo")
    suspend fun getExpertPlanOrder(@Body body: RequestBody): NetResult<ExpertOrderNetList>

    /**
     * 获取用户购买的方案订单
     */
    @POST("/sportAppPredictions/IFGetUserPlanOrderList")
    suspend fun getUserOrder(@Body body: RequestBody): NetResult<NetListBean<UserPlanOrderHelper>>

    /**
     * 获取方案订单详情
     */
    @POST("/sportAppPredictions/IFGetPlanOrderDetails")
    suspend fun getPlanOrderDetail(@Body body: RequestBody): NetResult<PlanOrderDetailBean?>
}
