/*
 * Declares the upload endpoint. Its absolute URL replaces the Retrofit client's base URL, and the
 * caller supplies the complete request body.
 */
package com.briravia.app.component.core.viewmodel

import com.briravia.app.component.net.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IUploadNetApi {
    @POST("https://upload.service.example/IFAppSiteReportUploadFile")
    suspend fun uploadFile(@Body requestBody: RequestBody): NetResult<UploadBean?>
}
