/*
 * Uploads one local file as a multipart form through the subclass's Retrofit service and reports
 * back on two LiveData streams, each keyed by the file path. uploadFile wraps the form in
 * ProgressRequestBody, so progress values are posted while the request body is written. Each
 * result from the flow that executeHttp returns is then paired with the same path.
 */
package com.briravia.app.component.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.ProgressRequestBody
import com.briravia.app.component.net.executeHttp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

abstract class AbsUploadViewModel<N : IUploadNetApi> : AbsNetViewModel<N>() {
    /**
     * Updated with postValue, so observers receive values on the main thread, and fast successive
     * posts may collapse into the latest one.
     */
    val uploadProgressLiveData = MutableLiveData<UploadProgressData>()
    /** Each result comes with the path of the file it is for, as progress does. */
    val uploadResultLiveData = MutableLiveData<Pair<String, NetCallback<NetResult<UploadBean?>>>>()

    /**
     * Returns the Job launched in viewModelScope, so clearing the view model cancels the upload,
     * and callers may cancel it earlier.
     */
    fun uploadFile(path: String): Job {
        return executeHttp {
            val file = File(path)
            val requestFile: RequestBody = file.asRequestBody(MultipartBody.FORM)
            val fileBody: MultipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, requestFile
                )
                .build()
            val progressRequestBody = ProgressRequestBody(fileBody) { progress: Int ->
                uploadProgressLiveData.postValue(UploadProgressData(path, progress))
            }
            modelNetApi.uploadFile(progressRequestBody)
        }.onEach {
            uploadResultLiveData.postValue(path to it)
        }.launchIn(viewModelScope)
    }
}
