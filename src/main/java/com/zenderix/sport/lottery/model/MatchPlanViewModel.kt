/*
 * Runs the plan list, plan detail and plan purchase requests as executeHttp flows, each collected
 * in viewModelScope, and posts their outcomes to LiveData for observers. List and detail results
 * are posted as NetResult, while detail progress and purchase state are posted as integer codes: 0
 * when the request starts, 1 on success and 2 on failure. Each call starts its own collection.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.router.launchRecharge
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.model.bean.LotteryPlanBean
import com.zenderix.sport.lottery.model.helper.MatchPlanHelper
import com.zenderix.sport.lottery.net.IMatchPlanNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 赛事计划
 */
class MatchPlanViewModel : AbsNetViewModel<IMatchPlanNetApi>() {

    val matchPlanLiveData = MutableLiveData<NetResult<NetListBean<MatchPlanHelper>>>()
    val planDetailLiveData = MutableLiveData<NetResult<LotteryPlanBean>>()
    /**
     * Takes 0, 1 or 2 from getLotteryPlanDetail only.
     */
    val progressValueLiveData = MutableLiveData<Int>()
    /**
     * Takes 0, 1 or 2 from buyPlan only.
     */
    val buyPlanLiveData = MutableLiveData<Int>()

    /**
     * Page and type go through addParamsPaging, and subType, defaulting to 0, is added as a
     * separate body parameter.
     */
    fun getMainMatchPlanList(page: Int, type: Int, subType: Int = 0) = executeHttp {
        val params = RequestBodyBuilder.create().addParamsPaging("type", type, page)
            .addBodyParams("subType", subType).builder()
        return@executeHttp modelNetApi.getMainPlanList(params)
    }.onEach {
        matchPlanLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)

    fun getLotteryPlanDetail(id: Int) = executeHttp {
        progressValueLiveData.postValue(0)
        val params = RequestBodyBuilder.create().addBodyParams("id", id).builder()
        return@executeHttp modelNetApi.getPlanDetail(params)
    }.onEach { callback ->
        progressValueLiveData.postValue(
            if (callback.success) {
                // The detail is posted before progress 1, so it is queued first.
                planDetailLiveData.postValue(callback.netResult)
                1
            } else {
                2
            }
        )
    }.launchIn(viewModelScope)

    fun buyPlan(id: Int) = executeHttp {
        buyPlanLiveData.postValue(0)
        val params = RequestBodyBuilder.create().addBodyParams("id", id).builder()
        return@executeHttp modelNetApi.buyPlan(params)
    }.onEach { callback ->
        if (!callback.success) {
            showErrorToast(callback.errorMsg)
            // When the failed result carries code 90015, the recharge screen is launched after the
            // error toast.
            if (callback.netResult?.code == 90015) {
                launchRecharge()
            }
        }
        // The final state is posted after any toast or recharge launch, whatever the outcome.
        buyPlanLiveData.postValue(if (callback.success) 1 else 2)
    }.launchIn(viewModelScope)

    override fun getApiService(): Class<IMatchPlanNetApi> = IMatchPlanNetApi::class.java
}
