/*
 * Loads the banner, alert and recommended-match lists for the lottery main screen. Each method
 * builds a request body, runs the call through executeHttp as a flow and posts each emitted
 * result's netResult into its own LiveData. Collection is launched in viewModelScope, and the
 * returned Job lets a caller cancel one load. The three loads share no state and can run in any
 * order.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.lottery.model.bean.LotteryAlertsBean
import com.zenderix.sport.lottery.model.bean.LotteryBannerBean
import com.zenderix.sport.lottery.model.bean.RecommendMatchBean
import com.zenderix.sport.lottery.net.ILotteryMainNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel : AbsNetViewModel<ILotteryMainNetApi>() {
    override fun getApiService(): Class<ILotteryMainNetApi> {
        return ILotteryMainNetApi::class.java
    }

    fun getLotteryMainBanner(): Job {
        return executeHttp {
            // Only the banner request sends a parameter, position 3; the alert and match requests
            // send an empty body.
            modelNetApi.getLotteryBanner(
                RequestBodyBuilder
                    .create()
                    .addBodyParams("position", 3)
                    .builder()
            )
        }.onEach {
            // postValue lets results arrive from any thread, but if several are posted before the
            // main thread runs, observers see only the last.
            bannerLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    fun getLotteryAlerts(): Job {
        return executeHttp {
            modelNetApi.getLotteryAlerts(
                RequestBodyBuilder
                    .create()
                    .builder()
            )
        }.onEach {
            alertsLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    fun getRecommendMatch(): Job {
        return executeHttp {
            modelNetApi.getRecommendMatchs(
                RequestBodyBuilder
                    .create()
                    .builder()
            )
        }.onEach {
            recommendMathLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    val bannerLiveData = MutableLiveData<NetResult<List<LotteryBannerBean>>>()
    val alertsLiveData = MutableLiveData<NetResult<List<LotteryAlertsBean>>>()
    val recommendMathLiveData = MutableLiveData<NetResult<List<RecommendMatchBean>>>()
}
