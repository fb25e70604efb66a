/*
 * Base view model that fetches share data for a match through an IShareNetApi. getMatchShare posts
 * a loading flag and sends categoryId and matchId inside executeHttp. For each emitted result, it
 * clears the flag, publishes the NetResult and shows a toast on failure. Collection runs in
 * viewModelScope and the returned Job lets callers cancel it.
 */
package com.zenderix.sprot.app.social.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sprot.app.social.model.bean.ShareBean
import com.zenderix.sprot.app.social.net.IShareNetApi
import com.briravia.app.component.net.NetResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class AbsShareViewModel<T : IShareNetApi> : AbsNetViewModel<T>() {

    val progressLiveData = MutableLiveData<Boolean>()
    val shareLiveData = MutableLiveData<NetResult<ShareBean>>()

    fun getMatchShare(categoryId: Int, matchId: Int): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.getMatchShare(
                RequestBodyBuilder.create()
                    .addBodyParams("categoryId", categoryId)
                    .addBodyParams("matchId", matchId)
                    .builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            // Posted even on failure, so observers must check the result themselves.
            shareLiveData.postValue(it.netResult)
            if (!it.success) {
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }
}
