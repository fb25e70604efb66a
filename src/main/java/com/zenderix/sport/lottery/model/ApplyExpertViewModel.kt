/*
 * Runs an apply-to-be-expert flow against a network API. Each public method builds a request body,
 * runs it through executeHttp and handles each result in onEach, posting to LiveData fields that
 * observers read; collection runs in viewModelScope. progressLiveData is shared by checkCode,
 * getApplyExpertState, authRealName and applyExpert. Each of these sets it true before its request
 * and false once a result arrives. applyExpert reads the identity held in realNameLiveData, so
 * getRealName or a successful authRealName should run before it.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.phone
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.db.userDao
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.model.bean.ApplyExpertState
import com.zenderix.sport.lottery.model.bean.RealName
import com.zenderix.sport.lottery.net.IApplyExpertNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ApplyExpertViewModel : AbsNetViewModel<IApplyExpertNetApi>() {
    /**
     * getVerifyCode posts 0 while the request is pending, then 1 on success or 2 on failure.
     */
    val getCodeStateLiveData = MutableLiveData<Int>()
    val progressLiveData = MutableLiveData<Boolean>()
    val realNameLiveData = MutableLiveData<RealName>()
    val authRealNameLiveData = MutableLiveData<Boolean>()
    val checkCodeResultLiveData = MutableLiveData<Boolean>()
    val submitApplyLiveData = MutableLiveData<Boolean>()
    val applyStateLiveData = MutableLiveData<ApplyExpertState>()
    /**
     * 获取手机验证码
     */
    fun getVerifyCode(mobile: String?, type: String): Job = executeHttp {
        getCodeStateLiveData.postValue(0)
        modelNetApi.getMobileCode(RequestBodyBuilder.create()
            .addParams("mobile", mobile)
            .addParams("type", type)
            .builder()
        )
    }.onEach {
        // For example, a failed send posts 2 and also shows the server's error message as a toast.
        getCodeStateLiveData.postValue(if (it.success) 1 else 2)
        if (!it.success){
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    //校验验证码
    fun checkCode(mobile: String?, type: String, code:String): Job = executeHttp {
        progressLiveData.postValue(true)
        modelNetApi.checkMobileCode(RequestBodyBuilder.create()
            .addParams("mobile", mobile)
            .addParams("code", code)
            .addParams("type", type)
            .builder()
        )
    }.onEach {
        progressLiveData.postValue(false)
        // Only the success flag reaches observers; the response data is not read here.
        checkCodeResultLiveData.postValue(it.success)
        if (!it.success){
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)
    /**
     * 获取实名认证信息
     */
    fun getRealName(): Job = executeHttp {
        modelNetApi.getRealName(RequestBodyBuilder.create().builder())
    }.onEach {
        // Data is posted only on success, and it may be null if the result carries none.
        if (it.success){
            realNameLiveData.postValue(it.netResult?.data)
        }else{
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * 获取专家申请审核状态
     */
    fun getApplyExpertState(): Job = executeHttp {
        progressLiveData.postValue(true)
        modelNetApi.getApplyExpertState(RequestBodyBuilder.create().builder())
    }.onEach {
        progressLiveData.postValue(false)
        // Posted whether or not the call succeeded, so observers can receive null, and no error
        // toast is shown here.
        applyStateLiveData.postValue(it.netResult?.data)
    }.launchIn(viewModelScope)

    fun authRealName(name:String, cardNo:String, smsCode:String): Job = executeHttp {
        progressLiveData.postValue(true)
        modelNetApi.authRealName(RequestBodyBuilder.create()
            .addBodyParams("name", name)
            .addBodyParams("idNum", cardNo)
            .addBodyParams("smsCode", smsCode)
            .builder()
        )
    }.onEach {
        progressLiveData.postValue(false)
        // orFalse turns missing data into false, so a failed call or a null result reads as not
        // verified.
        authRealNameLiveData.postValue(it.netResult?.data.orFalse())
        if (!it.success){
            showErrorToast(it.errorMsg)
        }else if(it.netResult?.data == true){
            // Only when the server returns data true: the local user record's real-name state is
            // set to 1, and a RealName is built from the inputs with phone in two fields, so
            // applyExpert has identity values without refetching.
            userDao.updateRealNameState(userId, 1)
            realNameLiveData.postValue(RealName(cardNo, phone, phone, name, 1))
        }else{
            // The call succeeded but data was false or null, so a fixed failure message is shown.
            showErrorToast("实名认证失败！")
        }
    }.launchIn(viewModelScope)

    /**
     * 升级专家
     */
    fun applyExpert(goodAt:Int, introduce:String, testPlan:String): Job = executeHttp {
        progressLiveData.postValue(true)
        // If realNameLiveData holds no value yet, realName and idCard are sent as empty strings.
        modelNetApi.applyExpert(RequestBodyBuilder.create()
            .addBodyParams("realName", realNameLiveData.value?.realName ?: "")
            .addBodyParams("idCard", realNameLiveData.value?.idCard?: "")
            .addBodyParams("goodAtField", goodAt)
            .addBodyParams("introduce", introduce)
            .addBodyParams("testPlan", testPlan)
            .builder())
    }.onEach {
        progressLiveData.postValue(false)
        // Observers get only the success flag, and no error toast is shown on failure.
        submitApplyLiveData.postValue(it.success)
    }.launchIn(viewModelScope)

    /**
     * Supplies the API interface class that the base view model uses for modelNetApi.
     */
    override fun getApiService(): Class<IApplyExpertNetApi> =
        IApplyExpertNetApi::class.java

}
