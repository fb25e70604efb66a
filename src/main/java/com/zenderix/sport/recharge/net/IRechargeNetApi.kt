/*
 * Retrofit declarations for the recharge flow: one POST fetches the recharge options and another
 * fetches payment order parameters. Each call suspends, takes a request body already built by the
 * caller, and returns a NetResult wrapper.
 */
package com.zenderix.sport.recharge.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.recharge.model.bean.PayOrderBean
import com.zenderix.sport.recharge.model.bean.RechargeBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface IRechargeNetApi {
    //获取充值列表
    @POST("/sportAppPredictions/IFGetPayRechargeInfo")
    suspend fun getRechargeItems(@Body requestBody: RequestBody): NetResult<RechargeBean>
    //获取支付订单信息
    @POST("/sportAppPredictions/IFGetPayParams")
    suspend fun getPayOrder(@Body requestBody: RequestBody): NetResult<PayOrderBean>
}
