/*
 * Drives a real-name verification flow over a network API and reports each step to observers
 * through LiveData. Each public method builds a request body, runs it through executeHttp, and
 * collects the resulting flow in viewModelScope. It posts a start state before the request and a
 * result state once the result arrives. checkCode and authRealName share progressLiveData to show
 * and hide progress. A successful authorisation whose data is true also updates the stored user's
 * real-name state, and failures surface as toasts.
 */
package com.zenderix.sport.mine.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.userDao
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.model.bean.RealNameBean
import com.zenderix.sport.mine.net.IRealNameNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RealNameViewModel : AbsNetViewModel<IRealNameNetApi>() {

    val getCodeStateLiveData = MutableLiveData<Int>()
    val progressLiveData = MutableLiveData<Boolean>()
    val checkCodeResultLiveData = MutableLiveData<Boolean>()
    val realNameLiveData = MutableLiveData<Boolean>()
    val queryRealNameLiveData = MutableLiveData<RealNameNetData>()

    override fun getApiService(): Class<IRealNameNetApi> {
        return IRealNameNetApi::class.java
    }

    // state: 0 loading, 1 success, 2 error
    fun getRealName(): Job = executeHttp {
        // The loading state is posted inside the request block, so observers see 0 before the
        // network call starts.
        queryRealNameLiveData.postValue(RealNameNetData(0))
        modelNetApi.getRealName(RequestBodyBuilder.create().builder())
    }.onEach {
        queryRealNameLiveData.postValue(
            RealNameNetData(
                if (it.success) 1 else 2,
                it.netResult?.data
            )
        )
    }.launchIn(viewModelScope)

    /**
     * 获取验证码
     */
    fun getVerifyCode(mobile: String?, type: String): Job = executeHttp {
        getCodeStateLiveData.postValue(0)
        val body = RequestBodyBuilder.create()
            .addParams("mobile", mobile)
            .addParams("type", type)
            .builder()
        modelNetApi.getMobileCode(body)
    }.onEach {
        // Success maps to 1 and failure to 2, matching the codes getRealName uses; 0 was posted
        // when the request started.
        getCodeStateLiveData.postValue(if (it.success) 1 else 2)
        if (!it.success) {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * 检测验证码
     */
    fun checkCode(mobile: String?, type: String, code: String): Job = executeHttp {
        progressLiveData.postValue(true)
        val body = RequestBodyBuilder.create()
            .addParams("mobile", mobile)
            .addParams("code", code)
            .addParams("type", type)
            .builder()
        modelNetApi.checkMobileCode(body)
    }.onEach {
        // Progress is cleared here whatever the outcome, and the same LiveData is also toggled by
        // authRealName.
        progressLiveData.postValue(false)
        checkCodeResultLiveData.postValue(it.success)
        if (!it.success) {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * 实名认证
     */
    fun authRealName(name: String, cardNo: String, smsCode: String): Job = executeHttp {
        progressLiveData.postValue(true)
        val bodyBuilder = RequestBodyBuilder.create()
            .addBodyParams("name", name)
            .addBodyParams("idNum", cardNo)
            .addBodyParams("smsCode", smsCode)
            .builder()
        modelNetApi.authRealName(bodyBuilder)
    }.onEach {
        progressLiveData.postValue(false)
        // A failed request or null data both post false, because orFalse turns a null result into
        // false.
        realNameLiveData.postValue(it.netResult?.data.orFalse())
        if (!it.success) {
            showErrorToast(it.errorMsg)
        } else {
            // Success alone is not enough: the data flag must also be true before the local user
            // record for userId is marked with state 1.
            if (it.netResult?.data.orFalse()) {
                //修改用户状态信息
                userDao.updateRealNameState(userId, 1)
            } else {
                showErrorToast("实名认证失败！")
            }
        }
    }.launchIn(viewModelScope)

    /**
     * state follows the 0 loading, 1 success, 2 error codes, and realName stays null until a
     * result carries data.
     */
    data class RealNameNetData(val state: Int, val realName: RealNameBean? = null)
}
