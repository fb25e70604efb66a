/*
 * Retrofit suspend POST endpoints to shield a subject, undo the shield, and fetch shielded
 * records, each taking a caller-built body.
 */
package com.zenderix.sport.focus.net

import com.briravia.app.component.net.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IShieldNetApi {

    @POST("/UserCenter/IFAddShieldedRec")
    suspend fun shieldSubject(
        @Body body: RequestBody
    ): NetResult<Any>

    @POST("/UserCenter/IFCancelShieldedRec")
    suspend fun cancelShieldSubject(
        @Body body: RequestBody
    ): NetResult<Any>

    /**
     * The result is typed Any, so the payload is not mapped to a model here.
     */
    @POST("/UserCenter/IFGetShieldedRec")
    suspend fun getShieldSubjectHelper(
        @Body body: RequestBody
    ): NetResult<Any>

}
