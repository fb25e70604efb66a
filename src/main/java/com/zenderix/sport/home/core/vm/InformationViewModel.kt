/*
 * Fetches one page of information items for a channel and type, and posts the raw network result
 * to netResultData whether the request succeeded or not.
 */
package com.zenderix.sport.home.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.home.net.IInformationChannelNetApi
import com.zenderix.sport.home.net.ListAndMatchNetBean
import com.zenderix.sport.post.model.helper.InformationHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InformationViewModel : AbsNetViewModel<IInformationChannelNetApi>() {

    override fun getApiService(): Class<IInformationChannelNetApi> {
        return IInformationChannelNetApi::class.java
    }

    val netResultData = MutableLiveData<NetResult<ListAndMatchNetBean<InformationHelper>>>()

    /**
     * channelId and page go through the paging helper while type is a plain body parameter; each
     * call starts its own collection in viewModelScope, so replies for different pages can arrive
     * in any order.
     */
    fun getInformation(channelId: Int, type: Int, page: Int) = executeHttp {
        modelNetApi.getChannelInformation(
            RequestBodyBuilder.create().addParamsPaging(
                "channelId",
                channelId,
                page
            ).addBodyParams("type", type).builder()
        )
    }.onEach {
        // No success check or error toast happens here, so observers get the result unfiltered and
        // must handle failures themselves.
        netResultData.postValue(it.netResult)
    }.launchIn(viewModelScope)

}
