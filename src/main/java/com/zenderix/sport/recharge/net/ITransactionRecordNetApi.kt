/*
 * Retrofit declaration that fetches a user's transaction details in one suspending POST.
 */
package com.zenderix.sport.recharge.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.recharge.model.helper.TransactionRecordHelper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * List entries are deserialized straight into TransactionRecordHelper, so each one can be bound as
 * a row without conversion.
 */
interface ITransactionRecordNetApi {
    //获取交易明细
    @POST("/sportAppPredictions/IFGetUserTransactionDetailList")
    suspend fun getRecord(@Body requestBody: RequestBody): NetResult<NetListBean<TransactionRecordHelper>>
}
