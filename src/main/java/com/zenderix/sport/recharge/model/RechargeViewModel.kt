/*
 * Loads recharge packages and creates payment orders through IRechargeNetApi, publishing each
 * request as a state code plus data. Each method posts state 0 when the request block starts. In
 * onEach it then posts 1 with the response data on success, or 2 after an error toast on failure.
 * The flow is collected in viewModelScope, so it stops when the ViewModel is cleared, and the
 * returned Job lets callers cancel it earlier.
 */
package com.zenderix.sport.recharge.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.recharge.model.bean.PayOrderBean
import com.zenderix.sport.recharge.model.bean.RechargeBean
import com.zenderix.sport.recharge.net.IRechargeNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RechargeViewModel : AbsNetViewModel<IRechargeNetApi>() {

    val rechargeInfoLiveData = MutableLiveData<RechargeInfoNetData>()

    fun getRechargeInfo(): Job {
        return executeHttp {
            // This uses postValue, not setValue, because the request block may not run on the main
            // thread; observers see the loading state before the response arrives.
            rechargeInfoLiveData.postValue(RechargeInfoNetData(0))
            modelNetApi.getRechargeItems(
                RequestBodyBuilder.create()
                    .addBodyParams("userId", getUserId())
                    .builder()
            )
        }.onEach {
            val state = if (it.success) {
                1
            } else {
                showErrorToast(it.errorMsg)
                2
            }
            // On success the result can still be null if netResult is null.
            rechargeInfoLiveData.postValue(RechargeInfoNetData(state, it.netResult?.data))
        }.launchIn(viewModelScope)
    }

    /**
     * state is 0 while loading, 1 on success and 2 on failure.
     */
    data class RechargeInfoNetData(val state: Int, val result: RechargeBean? = null)

    /**
     * 获取充值订单支付信息数据
     */
    val payOrderInfoLiveData = MutableLiveData<PayOrderInfoNetData>()

    /**
     * For example, getRechargeOrderInfo(1, 30f) sends amount 30.0 with no payAmountId, and
     * getRechargeOrderInfo(2, payAmountId = 5) sends amount 0.0 with payAmountId 5.
     */
    fun getRechargeOrderInfo(payChannel: Int, amount: Float = 0f, payAmountId: Int? = null): Job {
        return executeHttp {
            payOrderInfoLiveData.postValue(PayOrderInfoNetData(0))

            modelNetApi.getPayOrder(
                RequestBodyBuilder.create()
                    .addBodyParams("userId", getUserId())//用户UID
                    .addBodyParams("payChannelId", payChannel)//支付渠道：1：支付宝  2：微信
                    .addBodyParams("payWay", 3)//支付方式
                    .addBodyParams("subject", "氪币充值")//订单标题
                    .addBodyParams("amount", amount)//支付金额
                    .addBodyParams("coinType", 1)//充值货币类型
                    .run {
                        // The value of let is discarded; run returns the builder through this, so
                        // builder() is called whether or not the package id was added.
                        payAmountId?.let {
                            this.addBodyParams("payAmountId", it)//充值套餐ID
                        }
                        this
                    }.builder()
            )
        }.onEach {
            val state = if (it.success) {
                1
            } else {
                showErrorToast(it.errorMsg)
                2
            }
            payOrderInfoLiveData.postValue(PayOrderInfoNetData(state, it.netResult?.data))
        }.launchIn(viewModelScope)
    }

    override fun getApiService(): Class<IRechargeNetApi> {
        return IRechargeNetApi::class.java
    }

    data class PayOrderInfoNetData(val state: Int, val result: PayOrderBean? = null)
}
