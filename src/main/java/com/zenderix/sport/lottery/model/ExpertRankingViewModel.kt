/*
 * Loads four paged expert lists through IExpertRankingNetApi and publishes each on its own
 * LiveData. For the three ranking lists, the block given to executeHttp first posts a loading
 * value with state 0 and then returns the API call. Each callback the resulting flow emits is then
 * turned into state 1 or 2 with its netResult. The all-expert list forwards each callback
 * unchanged. Every call returns the Job that launchIn starts in viewModelScope, so requests stop
 * when the view model is cleared.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.lottery.model.helper.AllExpertHelper
import com.zenderix.sport.lottery.model.helper.HitMarkExpertHelper
import com.zenderix.sport.lottery.model.helper.RedMarkExpertHelper
import com.zenderix.sport.lottery.model.helper.SubscribeExpertHelper
import com.zenderix.sport.lottery.net.IExpertRankingNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpertRankingViewModel : AbsNetViewModel<IExpertRankingNetApi>() {

    /**
     * 我订阅的 NetData
     */
    data class SubscribeExpertNetData(
        val state: Int,
        val result: NetResult<NetListBean<SubscribeExpertHelper>>? = null,
    )

    /**
     * 红牌榜 NetData
     */
    data class RedMarkExpertNetData(
        val state: Int,
        val result: NetResult<NetListBean<RedMarkExpertHelper>>? = null,
    )

    /**
     * 命中榜 NetData
     */
    data class HitMarkExpertNetData(
        val state: Int,
        val result: NetResult<NetListBean<HitMarkExpertHelper>>? = null,
    )

    /**
     * These three LiveData carry state 0 while loading, 1 on success and 2 on failure, and result
     * is null only in the loading value.
     */
    val subscribeExpertLiveData = MutableLiveData<SubscribeExpertNetData>()
    val redMarkExpertLiveData = MutableLiveData<RedMarkExpertNetData>()
    val hitMarkExpertLiveData = MutableLiveData<HitMarkExpertNetData>()
    /**
     * Unlike the ranking LiveData, this receives callbacks as they arrive with no loading state,
     * so observers must check success themselves.
     */
    var expertListLiveData: MutableLiveData<NetCallback<NetResult<NetListBean<AllExpertHelper>>>> = MutableLiveData()

    /**
     * 获取我订阅的
     */
    fun getSubscribeExpert(page: Int, pageSize: Int = 20): Job {
        return executeHttp {
            // postValue works from any thread, but posts made before the main thread runs can
            // merge, so an observer may miss the state 0 value.
            subscribeExpertLiveData.postValue(SubscribeExpertNetData(0))
            return@executeHttp modelNetApi.getMySubscribeExpert(RequestBodyBuilder.create().addPaging(page, pageSize).builder())
        }.onEach {
            // For example, a callback with success false becomes state 2 and still carries its
            // netResult.
            subscribeExpertLiveData.postValue(SubscribeExpertNetData(if (it.success) 1 else 2, it.netResult))
        }.launchIn(viewModelScope)
    }

    /**
     * 获取红牌榜
     */
    fun getRedMarkExpert(page: Int, pageSize: Int = 20): Job {
        return executeHttp {
            redMarkExpertLiveData.postValue(RedMarkExpertNetData(0))
            return@executeHttp modelNetApi.getHitRedExpert(RequestBodyBuilder.create().addPaging(page, pageSize).builder())
        }.onEach {
            redMarkExpertLiveData.postValue(RedMarkExpertNetData(if (it.success) 1 else 2, it.netResult))
        }.launchIn(viewModelScope)
    }

    /**
     * 获取命中榜
     */
    fun getHitMarkExpert(period: Int, page: Int, pageSize: Int = 20): Job {
        return executeHttp {
            hitMarkExpertLiveData.postValue(HitMarkExpertNetData(0))
            // Only this request adds period to the body next to the paging fields.
            return@executeHttp modelNetApi.getHitRateExpert(RequestBodyBuilder.create().addPaging(page, pageSize).addBodyParams("period", period).builder())
        }.onEach {
            hitMarkExpertLiveData.postValue(HitMarkExpertNetData(if (it.success) 1 else 2, it.netResult))
        }.launchIn(viewModelScope)
    }

    /**
     * 全部专家
     */
    fun getAllExpert(page: Int): Job {
        return executeHttp {
            // No page size is passed here, so the size is whatever addPaging uses by default.
            return@executeHttp modelNetApi.getAllExpert(RequestBodyBuilder.create().addPaging(page).builder())
        }.onEach {
            expertListLiveData.postValue(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the interface class that modelNetApi is typed from for these requests.
     */
    override fun getApiService(): Class<IExpertRankingNetApi> = IExpertRankingNetApi::class.java
}
