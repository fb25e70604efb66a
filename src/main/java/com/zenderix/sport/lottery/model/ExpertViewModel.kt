/*
 * Exposes expert-related server calls to the UI through LiveData. Each fetch method builds a
 * request body, runs it through executeHttp and posts the result in onEach, with collection
 * launched in viewModelScope. Tournament lists are cached per category in one shared map.
 * updateGoodAtTournament sends whatever selectTournamentLiveData holds, so callers set that first,
 * and on success it reloads expert info into the same LiveData used by getMineExpertInfo and
 * getExpertInfo.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.model.bean.ExpertBalance
import com.zenderix.sport.lottery.model.bean.ExpertBean
import com.zenderix.sport.lottery.model.bean.ExpertShareBean
import com.zenderix.sport.lottery.model.bean.Tournament
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper
import com.zenderix.sport.lottery.model.helper.SalePlanHelper
import com.zenderix.sport.lottery.net.IExpertNetApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpertViewModel : AbsNetViewModel<IExpertNetApi>() {

    /**
     * Written by getMineExpertInfo, getExpertInfo and the success path of updateGoodAtTournament,
     * so observers see whichever response arrives last.
     */
    val expertInfoLiveData = MutableLiveData<NetResult<ExpertBean>>()
    val expertSalePlanLiveData = MutableLiveData<NetResult<List<SalePlanHelper>>>()
    val expertHistoryPlanLiveData = MutableLiveData<NetResult<NetListBean<SalePlanHelper>>>()

    val allTournamentListData =
        MutableLiveData<MutableMap<Int, NetResult<ArrayList<AllTournamentHelper>>?>>().also {
            it.value = hashMapOf()
        }

    /**
     * Only read here: its list is serialized with Gson as the body of updateGoodAtTournament.
     */
    val selectTournamentLiveData = MutableLiveData<ArrayList<Tournament>>()

    //用于更新赛事的情况 0更新中。 1 更新成功 2更新失败
    val updateGoodAtTournamentLiveData = MutableLiveData<Int>()
    /**
     * May be posted null when the response carries no data.
     */
    val expertBalanceLiveData = MutableLiveData<ExpertBalance>()
    val expertShareLiveData = MutableLiveData<ExpertShareBean>()
    /**
     * Set true when getExpertShare starts its request and false once any result arrives.
     */
    val loadingProgressLiveData = MutableLiveData<Boolean>()

    override fun getApiService() = IExpertNetApi::class.java

    /**
     * 获取自己专家信息
     */
    fun getMineExpertInfo() = executeHttp { modelNetApi.getMineExpertInfo(RequestBodyBuilder.create().builder()) }
            .onEach { expertInfoLiveData.postValue(it.netResult) }
            .launchIn(viewModelScope)

    /**
     * 获取专家信息
     */
    fun getExpertInfo(expertId: Int) = executeHttp {
        modelNetApi.getExpertInfo(RequestBodyBuilder.create().addBodyParams("userId", expertId).builder())
    }.onEach { expertInfoLiveData.postValue(it.netResult) }
            .launchIn(viewModelScope)


    /**
     * 获取专家代销计划
     */
    fun getExpertSalePlan(userId: Int) = executeHttp {
        modelNetApi.getExpertSalePlan(RequestBodyBuilder.create().addBodyParams("userId", userId).builder())
    }.onEach { expertSalePlanLiveData.postValue(it.netResult) }
            .launchIn(viewModelScope)

    /**
     * 获取专家历史代销计划
     */
    fun getExpertHistoryPlan(userId: Int, page: Int) = executeHttp {
        modelNetApi.getExpertHisPlan(RequestBodyBuilder.create().addParamsPaging("userId", userId, page).builder())
    }.onEach { expertHistoryPlanLiveData.postValue(it.netResult) }
            .launchIn(viewModelScope)

    /**
     * 获取赛事
     */
    fun getAllTournament(categoryId: Int) = executeHttp {
        modelNetApi.getExpertAllTournament(RequestBodyBuilder.create().addBodyParams("categoryId", categoryId).builder())
    }.onEach {
        // The map is changed in place and the same instance is posted again. For example, loading
        // category 3 and then category 5 leaves entries for both keys.
        val map = allTournamentListData.value
        map?.put(categoryId, it.netResult)
        allTournamentListData.postValue(allTournamentListData.value)
    }.launchIn(viewModelScope)


    /**
     * 更新赛事
     */
    fun updateGoodAtTournament() = executeHttp {
        // This is posted inside the request block, so observers see 0 before the call is made and
        // then 1 or 2 from onEach.
        updateGoodAtTournamentLiveData.postValue(0)
        modelNetApi.updateGoodAtTournament(RequestBodyBuilder.create().addBodyParams(Gson().toJson(selectTournamentLiveData.value)).builder())
    }.onEach {
        val state = if (it.success) {
            // Uses getUserId(), so the reload fetches the logged-in user's expert info rather than
            // the info for any other expert id.
            getExpertInfo(getUserId())
            1
        } else {
            it.errorMsg.showErrorToast()
            2
        }
        updateGoodAtTournamentLiveData.postValue(state)
    }.launchIn(viewModelScope)

    //查询专家信息
    fun getExpertBalance() = executeHttp { modelNetApi.getExpertInfos(RequestBodyBuilder.create().builder()) }
        .onEach {
            // Null if either netResult or its data is missing.
            val expertBalance = it.netResult?.data
            expertBalanceLiveData.postValue(expertBalance)
        }
        .launchIn(viewModelScope)


    //查询专家分享信息
    fun getExpertShare(expertId:Int) = executeHttp {
        loadingProgressLiveData.postValue(true)
        modelNetApi.getExpertShare(RequestBodyBuilder.create().addBodyParams("userId", expertId).builder())
    }.onEach {
        // Cleared before the branch, so the progress flag also ends on failure.
        loadingProgressLiveData.postValue(false)
        if (it.success){
            val data = it.netResult?.data
            expertShareLiveData.postValue(data)
        }else{
            it.errorMsg.showErrorToast()
        }
    }.launchIn(viewModelScope)
}
