/*
 * Uploads one local file as a multipart form and records the outcome on the item itself, with each
 * subclass choosing the endpoint. upload() builds the form and gets a Retrofit Call from
 * getUploadCall, wrapped in a body that reports progress. It executes that Call on the calling
 * thread and copies the response data into host, uploadUrl, fileName and videoCover. cancel()
 * works on the Call that upload stores, so it has an effect only after upload has created one.
 */
package com.zenderix.sport.richedit.core.upload

import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.ProgressRequestBody
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.richedit.model.UploadBean
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.http.Body

abstract class IUploadItem(
    val filePath: String,
    private val progressBlock: ((path: String, progress: Int) -> Unit)? = null,
) {
    /**
     * Starts false. upload sets it from the HTTP status, then clears it again when the response
     * body does not report success.
     */
    var isSuccess: Boolean = false
    var host: String? = null
    var uploadUrl: String? = null
    var fileName: String? = null
    var videoCover: String? = null
    var call: Call<NetResult<UploadBean?>>? = null

    abstract fun getUploadCall(@Body requestBody: RequestBody): Call<NetResult<UploadBean?>>

    abstract fun getMediaType(): Int

    open suspend fun upload() {
        try {
            val file = File(filePath)
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            // The form has two parts: an "isCover" field fixed to "1", and the file under "file",
            // named by its base name.
            builder.addFormDataPart("isCover", "1")
            builder.addFormDataPart(
                "file",
                file.name,
                file.asRequestBody(MultipartBody.FORM)
            )
            val body = builder.build()
            // Progress is tagged with filePath so that a single listener shared by many items can
            // tell which file it belongs to.
            call = getUploadCall(
                ProgressRequestBody(body) { progress ->
                    progressBlock?.invoke(filePath, progress)
                }
            )
            // execute blocks until the response arrives. Any exception, including one from reading
            // the file, is caught below and shown as an error toast.
            call?.execute()?.let {
                isSuccess = it.isSuccessful
                if (it.isSuccessful) {
                    if (it.body()?.isSuccess.orFalse()) {
                        it.body()?.data?.let { data ->
                            host = data.domain
                            uploadUrl = data.url
                            fileName = data.name
                            videoCover = data.cover
                        }
                    } else {
                        isSuccess = false
                        showErrorToast(it.body()?.message)
                    }
                } else {
                    showErrorToast(it.errorBody()?.string())
                }
            }
        } catch (e: Exception) {
            showErrorToast(e.message)
            e.printStackTrace()
        }
    }

    open fun cancel() {
        call?.cancel()
    }
}
