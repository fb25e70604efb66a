/*
 * Loads one page of topics, either all topics or those matching a keyword, through the network
 * API. Each value the request flow emits goes into one shared LiveData.
 */
package com.zenderix.sport.richedit.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.richedit.net.IWritePostNetApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 描述:全部话题
 */
class SelectTopicViewModel : AbsNetViewModel<IWritePostNetApi>() {

    /**
     * Both requests write here, so an observer sees whichever result came last and cannot tell a
     * list load from a search.
     */
    val topicNetDataLiveData = MutableLiveData<NetCallback<out NetResult<out NetListBean<out MultiItemBo>>>>()

    override fun getApiService(): Class<IWritePostNetApi> = IWritePostNetApi::class.java

    /**
     * Returns the collecting Job so the caller can cancel a pending page. Collection runs in
     * viewModelScope and stops when the model is cleared.
     */
    fun getAllTopic(page: Int): Job = executeHttp {
        modelNetApi.getTopicList(
            RequestBodyBuilder.create().addPaging(page).builder()
        )
    }.onEach {
        topicNetDataLiveData.value = it
    }.launchIn(viewModelScope)

    /**
     * Sends the keyword under "keyWord" with the page number in one request body.
     */
    fun searchTopic(key: String, page: Int): Job = executeHttp {
        modelNetApi.getSearchTopic(
            RequestBodyBuilder.create().addParamsPaging(
                "keyWord",
                key,
                page
            ).builder()
        )
    }.onEach {
        topicNetDataLiveData.value = it
    }.launchIn(viewModelScope)
}
