/*
 * Loads the home channel categories over the network and reports progress through
 * categoryResultData as a numeric state: 0 just before the request, then 1 with the result on
 * success or 2 with no result on failure, plus an error toast.
 */
package com.zenderix.sport.home.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.home.model.bean.CategoryBean
import com.zenderix.sport.home.net.IHomeChannelNet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeViewModel : AbsNetViewModel<IHomeChannelNet>() {

    val categoryResultData = MutableLiveData<CategoryNetResult>()

    override fun getApiService(): Class<IHomeChannelNet> {
        return IHomeChannelNet::class.java
    }

    /**
     * Each call launches a new collection in viewModelScope, so it is cancelled when the ViewModel
     * is cleared, and repeated calls run side by side.
     */
    fun getHomeChannel() = executeHttp {
        // State 0 is posted inside the request block, right before the network call; because
        // postValue delivers only the latest pending value, observers may skip it on a fast reply.
        categoryResultData.postValue(CategoryNetResult(0))
        modelNetApi.getSportChannel(RequestBodyBuilder.create().builder())
    }.onEach {
        if (it.success) {
            categoryResultData.postValue(CategoryNetResult(1, it.netResult))
        } else {
            showErrorToast(it.errorMsg)
            categoryResultData.postValue(CategoryNetResult(2))
        }
    }.launchIn(viewModelScope)

    /**
     * state 0 means loading, 1 means success with result set, and 2 means failure with result left
     * null.
     */
    data class CategoryNetResult(val state: Int, val result: NetResult<List<CategoryBean>>? = null)

}
