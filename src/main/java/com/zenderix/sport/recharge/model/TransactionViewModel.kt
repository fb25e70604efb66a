/*
 * Loads pages of the user's transaction records and publishes each response to transactionLiveData
 * for observers. getRecord builds a paged request body from userId and the page number, runs the
 * call through executeHttp as a flow, and posts each emitted netResult. The flow is collected in
 * viewModelScope, so loading stops when the view model is cleared.
 */
package com.zenderix.sport.recharge.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.recharge.model.helper.TransactionRecordHelper
import com.zenderix.sport.recharge.net.ITransactionRecordNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransactionViewModel : AbsNetViewModel<ITransactionRecordNetApi>() {
    val transactionLiveData = MutableLiveData<NetResult<NetListBean<TransactionRecordHelper>>>()

    override fun getApiService(): Class<ITransactionRecordNetApi> {
        return ITransactionRecordNetApi::class.java
    }

    /**
     * Returns the collecting Job so a caller can cancel a page load that is still running.
     */
    fun getRecord(page: Int): Job {
        return executeHttp {
            val body = RequestBodyBuilder.create()
                .addParamsPaging("userId", userId, page)
                .builder()

            modelNetApi.getRecord(body)
        }.onEach {
            // postValue hands the value to the main thread; if several arrive before it runs, only
            // the latest reaches observers.
            transactionLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }
}
