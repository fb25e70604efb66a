/*
 * Loads a user's profit list, account balance and single profit details through IProfitNetApi, and
 * publishes each result to its own LiveData. Every loader wraps one API call in executeHttp,
 * handles each emitted item in onEach, and collects it in viewModelScope. The returned Job lets a
 * caller cancel that load. Only the detail load adds a loading state and shows an error toast.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.model.bean.ExpertBalance
import com.zenderix.sport.lottery.model.bean.ProfitDetailBean
import com.zenderix.sport.lottery.model.helper.MineProfitHelper
import com.zenderix.sport.lottery.net.IProfitNetApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MineProfitViewModel: AbsNetViewModel<IProfitNetApi>() {
    private val _profitListData = MutableLiveData<NetResult<NetListBean<MineProfitHelper>>>()
    /**
     * This getter returns the mutable holder itself, so outside callers can post to it as well as
     * observe it.
     */
    val profitListLiveData: MutableLiveData<NetResult<NetListBean<MineProfitHelper>>>
        get () = _profitListData

    private val _expertInfoLiveData =  MutableLiveData<ExpertBalance?>()
    val expertBalanceLiveData: MutableLiveData<ExpertBalance?>
        get() = _expertInfoLiveData

    private val _profitDetailLiveData = MutableLiveData<ProfitDetailNetData>()
    val profitDetailLiveData: MutableLiveData<ProfitDetailNetData>
        get() = _profitDetailLiveData

    override fun getApiService(): Class<IProfitNetApi> {
        return IProfitNetApi::class.java
    }

    /**
     * 获取我的收益
     * @param page 页码
     * @param month 日期
     */
    fun getMineProfit(page: Int, month: String = ""): Job {
        return executeHttp {
            modelNetApi.getMineProfit(
                RequestBodyBuilder.create()
                    .addParamsPaging("createdMonth", month, page)
                    .builder()
            )
        }.onEach {
            // The whole netResult is posted, so observers handle success and failure themselves.
            _profitListData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    /**
     * 获取账户总额数据
     */
    fun getExpertBalance(): Job {
        return executeHttp {
            modelNetApi.getExpertInfos(
                RequestBodyBuilder.create().builder()
            )
        }.onEach {
            // The safe call posts null when netResult is missing, and observers must accept a null
            // balance.
            _expertInfoLiveData.postValue(it.netResult?.data)
        }.launchIn(viewModelScope)
    }

    // state: 0 = loading, 1 = success, 2 = failed
    fun getProfitDetail(profitId: Int, profitType: Int): Job {
        return executeHttp {
            // State 0 is posted inside the request block before the API call, so observers see
            // loading first and then 1 or 2.
            _profitDetailLiveData.postValue(
                ProfitDetailNetData(state = 0)
            )
            modelNetApi.getProfitDetail(
                RequestBodyBuilder.create()
                    .addBodyParams("fundId", profitId)
                    .addBodyParams("fundType", profitType)
                    .builder()
            )
        }.onEach {
            // On success the state is 1. On failure the error toast shows before state 2 is
            // posted.
            val state = if (it.success) 1 else {
                showErrorToast(it.errorMsg)
                2
            }
            _profitDetailLiveData.postValue(
                ProfitDetailNetData(
                    state = state,
                    result = if (!it.success) null else it.netResult?.data
                )
            )
        }.launchIn(viewModelScope)
    }

    data class ProfitDetailNetData(
        val state: Int,
        val result: ProfitDetailBean? = null
    )
}
