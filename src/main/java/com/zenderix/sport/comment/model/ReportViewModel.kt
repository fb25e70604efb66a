/*
 * Fetches report reasons and submits reports and feedback through IReportNetApi, publishing the
 * outcomes to LiveData for the UI. Each method builds a request body inside executeHttp, handles
 * the emitted result in onEach and launches the flow in viewModelScope, so the work is cancelled
 * with the ViewModel and the returned Job can stop it early. reportSubject and feedback share
 * reportResultLiveData, so observers see one status stream for whichever submission ran last.
 */
package com.zenderix.sport.comment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.comment.model.bean.ReportReasonBean
import com.zenderix.sport.comment.net.IReportNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 举报类vm
 */
class ReportViewModel : AbsNetViewModel<IReportNetApi>() {

    /**
     * 举报原因
     */
    val reportReasonLiveData = MutableLiveData<ReportReasonBean>()
    val reportAllReasonLiveData = MutableLiveData<List<ReportReasonBean>>()

    /**
     * Each submission posts 0 when its request block starts and later 1 or 2; postValue allows
     * setting it off the main thread.
     */
    public val reportResultLiveData: MutableLiveData<Int> = MutableLiveData()//0,界面loading，1成功，2失败

    override fun getApiService(): Class<IReportNetApi> {
        return IReportNetApi::class.java
    }

    fun getReportReason(): Job {
        return executeHttp {
            val requestBody =
                RequestBodyBuilder.create()
                    .builder()
            modelNetApi.getReportReason(requestBody)
        }.onEach {
            if (it.success) {
                reportAllReasonLiveData.postValue(it.netResult?.data)
            } else {
                // On failure null is posted, so observers must handle a missing reason list.
                reportAllReasonLiveData.postValue(null)
            }
        }.launchIn(viewModelScope)
    }

    fun reportSubject(
        dataType: Int,
        reportSubjectId: Int,
        reasonId: Int,
        content: String,
        imgs: String = "[]"
    ): Job {
        return executeHttp {
            reportResultLiveData.postValue(0)
            // Reports use addParams while feedback uses addBodyParams; the body is only produced
            // by builder() in the call below.
            val builder = RequestBodyBuilder.create().addParams("reportTypeId", reasonId)
                .addParams("dataType", dataType).addParams("dataId", reportSubjectId)
                .addParams("content", content)
            if (imgs != null) {
                builder.addParams("imgs", imgs)
            }
            modelNetApi.reportSubject(builder.builder())
        }.onEach {
            if (it.success) {
                reportResultLiveData.postValue(1)
            } else {
                // Failure both shows the error and posts 2, letting the screen leave its loading
                // state.
                showErrorToast(it.errorMsg)
                reportResultLiveData.postValue(2)
            }
        }.launchIn(viewModelScope)
    }

    fun feedback(
        type: Int,
        content: String,
        imgs: String,
        contact: String = ""
    ): Job {
        return executeHttp {
            reportResultLiveData.postValue(0)
            val builder = RequestBodyBuilder.create().addBodyParams("type", type)
                .addBodyParams("content", content)
                .addBodyParams("images", imgs).apply {
                    if (contact.isNotEmpty()) {
                        // The contact goes under the key "contract" and only when non-empty, so
                        // the default "" leaves it out.
                        addBodyParams("contract", contact)
                    }
                }
            modelNetApi.feedback(builder.builder())
        }.onEach {
            if (it.success) {
                reportResultLiveData.postValue(1)
            } else {
                showErrorToast(it.errorMsg)
                reportResultLiveData.postValue(2)
            }
        }.launchIn(viewModelScope)
    }

}
