/*
 * Extends the shared shield API with one Retrofit suspend POST call that returns the shielded
 * records as a NetListBean of ShieldHelper items.
 */
package com.zenderix.sport.mine.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.net.IShieldNetApi
import com.zenderix.sport.mine.model.helper.ShieldHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * description ：app 设置接口
 */
interface IUserShieldNetApi : IShieldNetApi {
    @POST("/UserCenter/IFGetShieldedRec")
    suspend fun getShieldUser(@Body requestBody: RequestBody): NetResult<NetListBean<ShieldHelper>>


}
