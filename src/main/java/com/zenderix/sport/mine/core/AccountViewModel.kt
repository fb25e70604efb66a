/*
 * Drives two account requests for a screen: fetching an SMS verification code and closing the
 * account. Each method builds a form body inside executeHttp, and the resulting flow's onEach step
 * reports the outcome through LiveData and shows an error toast on failure. launchIn then ties the
 * work to viewModelScope.
 */
package com.zenderix.sport.mine.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.getUserDao
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.net.IAccountNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *@details 账号相关接口请求
 */
class AccountViewModel : AbsNetViewModel<IAccountNetApi>() {

    /**
     * Set true when the account-closing request starts and false once its result arrives, whatever
     * the outcome.
     */
    val progressLiveData = MutableLiveData<Boolean>()

    /**
     * 获取验证码的状态0 获取中，1获取成功,2获取失败 主要用于按钮状态更新
     */
    val getCodeStateLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * 注销账号的livedata
     */
    val unRegisterLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * 获取短信验证码
     */
    fun getSmsCode(): Job = executeHttp {
        // Posted before the request so the button can show the in-progress state (0) while
        // waiting.
        getCodeStateLiveData.postValue(0)
        val body = RequestBodyBuilder.create()
                .addParams("type", "3")
                .builder()
        modelNetApi.getMobileCode(body)
    }.onEach {
        // Maps the result to 1 on success or 2 on failure.
        getCodeStateLiveData.postValue(if (it.success) 1 else 2)
        if (!it.success) showErrorToast(it.errorMsg)
    }.launchIn(viewModelScope)

    /**
     * 注销账号
     */
    fun unRegisterAccount(desc: String, code: String): Job = executeHttp {
        progressLiveData.postValue(true)
        val body = RequestBodyBuilder.create()
                .addParams("code", code)
                .addParams("desc", desc)
                .builder()
        modelNetApi.unRegisterAccount(body)
    }.onEach {
        progressLiveData.postValue(false)
        // Local user info is cleared only after the server reports success.
        if (it.success) getUserDao().clearUserInfo() else showErrorToast(it.errorMsg)
        // Posted after the cleanup, so observers that react to true see the user info already
        // cleared.
        unRegisterLiveData.postValue(it.success)
    }.launchIn(viewModelScope)

    /**
     * 获取对应ViewModel类对应的Net请求地址
     *
     * @return 返回ViewModel进行API请求需要的类
     */
    override fun getApiService() = IAccountNetApi::class.java
}
