/*
 * Fetches forum sections over the network and posts them to LiveData for the UI. Top-level
 * sections go to their own LiveData as a bare list, which becomes null when the result or its data
 * is missing. Child sections of a top section and the user's followed sections share one LiveData
 * holding the whole NetResult, so whichever response arrives last is the value observers see. Each
 * fetch starts a new flow in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.zenderix.sport.richedit.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.richedit.model.bean.TopSectionBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import com.zenderix.sport.richedit.net.ISectionNetApi

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each fetch returns the Job from launchIn, so a caller can cancel an earlier page request;
 * postValue lets results be set from any thread.
 */
class SelectSectionViewModel : AbsNetViewModel<ISectionNetApi>() {

    /**
     * 顶级分区数据
     */
    var topSectionLiveData = MutableLiveData<List<TopSectionBean>?>()

    /**
     * 子分区数据
     */
    val childSectionLiveData = MutableLiveData<NetResult<NetListBean<SelectSectionItemHelper>>>()

    /**
     * 获取顶级分区
     */
    fun getTopSections() =
            executeHttp { modelNetApi.getTopSection(RequestBodyBuilder.create().builder()) }
                    .onEach { callback ->
                        topSectionLiveData.postValue(callback.netResult?.data)
                    }.launchIn(viewModelScope)

    /**
     * 获取顶级子分区
     */
    fun getTopChildSections(page: Int, topId: Int) =
            executeHttp { modelNetApi.getTopChildSection(RequestBodyBuilder.create()
                    .addParamsPaging("prefectureId", topId, page)
                    .builder()) }
            .onEach { callback ->
                childSectionLiveData.postValue(callback.netResult)
            }.launchIn(viewModelScope)

    /**
     * 获取我的关注
     */
    fun getMyFocusSections(page: Int) =
            executeHttp { modelNetApi.getMyFocusSection(RequestBodyBuilder.create().addPaging(page).builder()) }
                    .onEach { callback ->
                        childSectionLiveData.postValue(callback.netResult)
                    }.launchIn(viewModelScope)

    /**
     * Supplies the ISectionNetApi class to the base class, matching its type parameter.
     */
    override fun getApiService() = ISectionNetApi::class.java
}
