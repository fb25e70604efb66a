/*
 * Video variant of the upload item. It posts the multipart body to the service's video endpoint
 * and reports media type 2, the value UploadManager uses to create it.
 */
package com.zenderix.sport.richedit.core.upload

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.richedit.model.UploadBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body

class VideoUploadItem(
    filePath: String,
    progressBlock: ((path: String, progress: Int) -> Unit)? = null,
) : IUploadItem(filePath, progressBlock) {
    override fun getUploadCall(@Body requestBody: RequestBody): Call<NetResult<UploadBean?>> =
        api.uploadVideo(requestBody)

    override fun getMediaType(): Int {
        return 2
    }
}
