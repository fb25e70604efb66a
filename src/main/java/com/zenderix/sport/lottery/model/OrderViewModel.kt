/*
 * Fetches an expert's plan orders, the current user's orders and one order's details through the
 * order network API, and posts each result into LiveData for the UI to observe. Each fetch builds
 * a request body, runs it through executeHttp and collects the resulting flow in viewModelScope,
 * so collection stops when the view model is cleared and can also be cancelled through the
 * returned Job. Only the detail fetch reports progress, through the status codes in
 * netResultLiveData.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.model.bean.ExpertOrderNetList
import com.zenderix.sport.lottery.model.bean.PlanOrderDetailBean
import com.zenderix.sport.lottery.model.helper.UserPlanOrderHelper
import com.zenderix.sport.lottery.net.IOrderNetApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderViewModel : AbsNetViewModel<IOrderNetApi>() {
    val planOrderListLiveData = MutableLiveData<NetResult<ExpertOrderNetList>>()

    // 0 = loading, 1 = loaded, 2 = failed
    val netResultLiveData = MutableLiveData<Int>()
    val orderDetailLiveData = MutableLiveData<PlanOrderDetailBean>()
    val userOrderListLiveData = MutableLiveData<NetResult<NetListBean<UserPlanOrderHelper>>>()


    /**
     * The month defaults to empty and is sent as createdMonth together with the page, and whatever
     * NetResult comes back is posted unfiltered, so observers must check it themselves.
     */
    fun getExpertPlanOrder(page: Int, month: String = ""): Job = executeHttp {
        modelNetApi.getExpertPlanOrder(
            RequestBodyBuilder.create()
                .addParamsPaging("createdMonth", month, page)
                .addBodyParams("userId", userId)
                .builder()
        )
    }.onEach {
        planOrderListLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)

    fun getOrderDetail(orderId: Int): Job = executeHttp {
        // Posting 0 inside the request block marks loading just before the API call starts.
        netResultLiveData.postValue(0)
        modelNetApi.getPlanOrderDetail(
            RequestBodyBuilder.create()
                .addBodyParams("orderId", orderId)
                .builder()
        )
    }.onEach {
        if (it.success) {
            // The posted detail can be null when the result carries no data, and status 1 follows
            // it.
            orderDetailLiveData.postValue(it.netResult?.data)
            netResultLiveData.postValue(1)
        } else {
            // On failure no detail is posted, so orderDetailLiveData keeps its previous value.
            showErrorToast(it.errorMsg)
            netResultLiveData.postValue(2)
        }
    }.launchIn(viewModelScope)


    fun getMineOrder(page: Int): Job = executeHttp {
        modelNetApi.getUserOrder(
            RequestBodyBuilder.create()
                .addParamsPaging("userId", userId, page)
                .builder()
        )
    }.onEach {
        userOrderListLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)


    override fun getApiService(): Class<IOrderNetApi> =
        IOrderNetApi::class.java
}
