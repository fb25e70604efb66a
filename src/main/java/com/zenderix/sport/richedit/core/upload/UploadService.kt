/*
 * Retrofit interface with one POST endpoint per media kind. Each endpoint takes a prebuilt request
 * body and returns a Call for a NetResult holding an optional UploadBean. The absolute URLs
 * override the Retrofit base URL.
 */
package com.zenderix.sport.richedit.core.upload

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.richedit.model.UploadBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {

    @POST("https://media-host.example/IFAppPostCoverUploadFile")
    fun uploadPostImage(@Body body: RequestBody): Call<NetResult<UploadBean?>>

    @POST("https://media-host.example/IFAppPostVideoUploadFile")
    fun uploadVideo(@Body body: RequestBody): Call<NetResult<UploadBean?>>

    @POST("https://media-host.example/IFAppPostAudioUploadFile")
    fun uploadVoice(@Body body: RequestBody): Call<NetResult<UploadBean?>>
}
