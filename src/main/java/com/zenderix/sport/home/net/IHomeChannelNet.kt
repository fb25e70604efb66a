/*
 * Retrofit suspend endpoint that posts a caller-built request body and receives the list of sport
 * channels wrapped in NetResult.
 */
package com.zenderix.sport.home.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.home.model.bean.CategoryBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IHomeChannelNet {
    @POST("/sportAppHome/IFGetSportChannel")
    suspend fun getSportChannel(@Body body : RequestBody) : NetResult<List<CategoryBean>>
}
