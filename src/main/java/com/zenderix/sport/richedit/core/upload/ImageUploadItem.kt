/*
 * Image variant of the upload item. It posts to the service's post-image endpoint and reports
 * media type 1; UploadManager also builds this class for any type other than 2 or 3.
 */
package com.zenderix.sport.richedit.core.upload

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.richedit.model.UploadBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body

class ImageUploadItem(
    filePath: String,
    progressBlock: ((path: String, progress: Int) -> Unit)? = null,
) : IUploadItem(filePath, progressBlock) {
    override fun getUploadCall(@Body requestBody: RequestBody): Call<NetResult<UploadBean?>> =
        api.uploadPostImage(requestBody)

    override fun getMediaType(): Int {
        return 1
    }
}
