/*
 * Runs the network calls behind a plan publishing screen. Each public method builds a request body
 * with RequestBodyBuilder, hands the API call to executeHttp, and collects the resulting flow in
 * viewModelScope, so requests end when the view model is cleared. Results reach observers only
 * through the three LiveData fields, posted with postValue. Price loading and plan publishing
 * share one state scheme: 0 before the request, then 1 on success or 2 on failure.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.model.bean.PublishBean
import com.zenderix.sport.lottery.model.bean.PublishPlanEvent
import com.zenderix.sport.lottery.model.bean.PublishPriceBean
import com.zenderix.sport.lottery.model.bean.SelectTournamentNetBean
import com.zenderix.sport.lottery.net.IPublishNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PublishViewModel : AbsNetViewModel<IPublishNetApi>() {

    val matchListLiveData = MutableLiveData<NetResult<SelectTournamentNetBean>>();
    /**
     * Carries the shared 0/1/2 state code together with the price result.
     */
    val publishPriceLiveData = MutableLiveData<PublishPriceNetData>()
    // 0: loading, 1: success, 2: fail
    val publishResultLiveData = MutableLiveData<Int>()

    fun getMatchListByCategory(
        categoryId: Int,
        tournamentId: Int,
        timeCursor: Int,
        page: Int
    ): Job {
        return executeHttp {
            // categoryId and page go through the paging helper, while tournamentId and timeCursor
            // are added as plain body fields.
            val body = RequestBodyBuilder.create().addParamsPaging("categoryId", categoryId, page)
                .addBodyParams("tournamentId", tournamentId)
                .addBodyParams("timeCursor", timeCursor)
                .builder()
            modelNetApi.getMatchByCategory(body)
        }.onEach {
            // Posts the raw NetResult whether the call succeeded or not, so observers must check
            // it themselves.
            matchListLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    /**
     * result stays null for the loading value (state 0), since that value is posted before any
     * response exists.
     */
    data class PublishPriceNetData(
        val state: Int,
        val result: NetResult<ArrayList<PublishPriceBean>>? = null
    )

    fun getPublishPrice(): Job {
        return executeHttp {
            // Posted inside the request block, so loading is signalled once per call, just before
            // the API request.
            publishPriceLiveData.postValue(PublishPriceNetData(0))
            val body = RequestBodyBuilder.create().builder()
            modelNetApi.getPublishPrice(body)
        }.onEach {
            val state = if (it.success) 1 else 2
            publishPriceLiveData.postValue(PublishPriceNetData(state, it.netResult))
        }.launchIn(viewModelScope)
    }

    fun publishPlan(publishBean: PublishBean): Job {
        return executeHttp {
            publishResultLiveData.postValue(0)
            // The whole bean is serialized to JSON and sent as a single body parameter.
            val body = RequestBodyBuilder.create().addBodyParams(Gson().toJson(publishBean))
                .builder()
            modelNetApi.publishPlan(body)
        }.onEach {
            // Starts as failure; only a successful response switches it to 1 and broadcasts
            // PublishPlanEvent to other listeners.
            var state = 2
            if (it.success) {
                state = 1
                // 发送发布方案成功通知
                LiveEventBus.get(PublishPlanEvent::class.java)
                    .post(PublishPlanEvent())
            } else {
                it.errorMsg.showErrorToast()
            }
            publishResultLiveData.postValue(state)
        }.launchIn(viewModelScope)
    }

    /**
     * Supplies the API interface class that the base class uses to provide modelNetApi.
     */
    override fun getApiService() = IPublishNetApi::class.java
}
