/*
 * Loads match categories and per-category matches over the network and publishes the results
 * through LiveData for observers. getCategory posts state 0 before the request, then for each
 * result either posts state 1 and the category list or shows an error toast and posts state 2.
 * getCategoryMatchs sends a paged match query and forwards the raw result to dayMatchResult. Both
 * flows are collected in viewModelScope, so collection stops when the view model is cleared.
 */
package com.zenderix.sport.match.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.match.model.bean.ChannelMatchNetResult
import com.zenderix.sport.match.model.bean.TopMatchChannelBean
import com.zenderix.sport.match.net.ICategoryNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchCategoryViewModel : AbsNetViewModel<ICategoryNetApi>() {
    override fun getApiService(): Class<ICategoryNetApi> {
        return ICategoryNetApi::class.java
    }

    /**
     * 0 = loading, 1 = success, 2 = failure
     */
    val categoryNetStateData = MutableLiveData<Int>()
    fun getCategory(): Job = executeHttp {
        // Posted inside the request block, so observers see 0 before the API call runs.
        categoryNetStateData.postValue(0)
        modelNetApi.getMatchCategory(RequestBodyBuilder.create().builder())
    }.onEach {
        if (it.success) {
            categoryNetStateData.postValue(1)
            // Because of the safe call, the list is posted as null when the response carries no
            // result.
            categoryResultData.postValue(it.netResult?.data)
        } else {
            showErrorToast(it.errorMsg)
            categoryNetStateData.postValue(2)
        }
    }.launchIn(viewModelScope)

    val categoryResultData = MutableLiveData<List<TopMatchChannelBean>>()


    val dayMatchResult = MutableLiveData<NetResult<ChannelMatchNetResult>>()

    /**
     * 获取指定类别下的赛事
     * @param categoryId  类别
     */
    fun getCategoryMatchs(categoryId: Int, tournamentId: Int, timeCursor: Long, page: Int): Job =
        executeHttp {
            modelNetApi.getCategoryMatch(RequestBodyBuilder.create().addParamsPaging(
                "categoryId", categoryId, page
            ).addBodyParams("tournamentId", tournamentId)
                .addBodyParams("timeCursor", timeCursor).builder())
        }.onEach {
            // Posted whether or not the call succeeded, so observers must check the NetResult
            // themselves.
            dayMatchResult.postValue(it.netResult)
        }.launchIn(viewModelScope)

}
