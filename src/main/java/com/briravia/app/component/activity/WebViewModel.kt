/*
 * Requests a customer-service address from the network API and posts each result that the request
 * flow emits into a LiveData for observers, returning a Job that can cancel the request.
 */
package com.briravia.app.component.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.bean.WechatService
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebViewModel : AbsNetViewModel<IWebNetApi>() {

    val wechatServiceLiveData = MutableLiveData<NetResult<WechatService>>()

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared; postValue allows posting off the main thread.
     */
    fun getCustomService(): Job {
        return executeHttp {
            modelNetApi.getCustomServiceUrl(RequestBodyBuilder.create().builder())
        }.onEach {   cb ->
            wechatServiceLiveData.postValue(cb.netResult)
        }.launchIn(viewModelScope)
    }

    /**
     * Supplies the API interface type required by the generic base class.
     */
    override fun getApiService(): Class<IWebNetApi> {
        return IWebNetApi::class.java
    }
}
