/*
 * A view model for a withdrawal screen that wraps five network calls, each built with executeHttp
 * and launched in viewModelScope. Each call posts a starting value to a LiveData before the
 * request and an outcome value after it, so observers see loading and then the result. Every
 * failure shows an error toast. A successful withdrawal also broadcasts a WithdrawEvent on
 * LiveEventBus.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.model.bean.BankAndRealNameBean
import com.zenderix.sport.lottery.model.bean.WithDrawBalanceBean
import com.zenderix.sport.lottery.model.bean.WithdrawEvent
import com.zenderix.sport.lottery.net.IWithdrawNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WithdrawViewModel : AbsNetViewModel<IWithdrawNetApi>() {

    /**
     * Posts state 0 with no result before sending categoryId 2. Afterwards the state becomes 1 or
     * 2, and the NetResult is attached in both cases, so observers can read a failed result too.
     */
    fun getBalanceAndBankCard() = executeHttp {
        withdrawCardLiveData.postValue(BalanceAndCardNetData(0))
        modelNetApi.getBankAndBalance(RequestBodyBuilder.create().addBodyParams("categoryId", 2).builder())
    }.onEach {
        withdrawCardLiveData.postValue(
            BalanceAndCardNetData(
                if (it.success) {
                    1
                } else {
                    showErrorToast(it.errorMsg)
                    2
                }, it.netResult
            )
        )
    }.launchIn(viewModelScope)


    /**
     * Uses the same 0/1/2 state pattern as the balance call, but sends an empty request body.
     */
    fun getBanksAndRealName() = executeHttp {
        bankAndRealNameLiveData.postValue(BanksAndRealNameNetData(0))
        modelNetApi.getBanksAndRealName(RequestBodyBuilder.create().builder())
    }.onEach {
        bankAndRealNameLiveData.postValue(
            BanksAndRealNameNetData(
                if (it.success) {
                    1
                } else {
                    showErrorToast(it.errorMsg)
                    2
                }, it.netResult
            )
        )
    }.launchIn(viewModelScope)


    /**
     * Only the bare state code reaches getCodeStateLiveData, with no result attached. The toast is
     * shown after that state has been posted.
     */
    fun getWithdrawCode() = executeHttp {
        getCodeStateLiveData.postValue(0)
        modelNetApi.getMobileCode(RequestBodyBuilder.create().addParams("type", "3").builder())
    }.onEach {
        getCodeStateLiveData.postValue(
            if (it.success) {
                1
            } else {
                2
            }
        )
        if (!it.success) {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)


    /**
     * The progress flag is cleared on every outcome. On success, the event bus post happens before
     * withdrawLiveData is set, so this LiveData only ever receives true.
     */
    fun withdraw(bankCardId: Int, amount: Float, code: String) = executeHttp {
        progressLiveData.postValue(true)
        modelNetApi.withdraw(RequestBodyBuilder.create().addBodyParams("smsCode", code).addBodyParams("bankCardId", bankCardId).addBodyParams("amount", amount).builder())
    }.onEach {
        progressLiveData.postValue(false)
        if (it.success) {
            LiveEventBus.get(WithdrawEvent::class.java).post(WithdrawEvent())
            withdrawLiveData.postValue(it.success)
        } else {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)


    /**
     * Unlike withdraw, addBankCardLiveData receives both true and false.
     */
    fun addBankCard(bankCode: String, cardNo: String) = executeHttp {
        progressLiveData.postValue(true)
        modelNetApi.addBankCard(RequestBodyBuilder.create().addBodyParams("bankCode", bankCode).addBodyParams("bankAccountCard", cardNo).builder())
    }.onEach {
        progressLiveData.postValue(false)
        if (!it.success) {
            showErrorToast(it.errorMsg)
        }
        addBankCardLiveData.postValue(it.success)
    }.launchIn(viewModelScope)

    // Request states: 0 = loading, 1 = success, 2 = failure
    val getCodeStateLiveData = MutableLiveData<Int>()

    /**
     * Shared by withdraw and addBankCard. Each sets it true when it starts and false when its
     * result arrives.
     */
    val progressLiveData = MutableLiveData<Boolean>()

    val withdrawCardLiveData = MutableLiveData<BalanceAndCardNetData>()

    val bankAndRealNameLiveData = MutableLiveData<BanksAndRealNameNetData>()

    val withdrawLiveData = MutableLiveData<Boolean>()

    val addBankCardLiveData = MutableLiveData<Boolean>()

    /**
     * state uses the 0/1/2 codes above, and result stays null only while state is 0.
     */
    data class BalanceAndCardNetData(val state: Int, val result: NetResult<WithDrawBalanceBean>? = null)


    data class BanksAndRealNameNetData(val state: Int, val result: NetResult<BankAndRealNameBean>? = null)


    /**
     * Returns the API interface class that AbsNetViewModel asks for.
     */
    override fun getApiService(): Class<IWithdrawNetApi> = IWithdrawNetApi::class.java
}
