/*
 * Drives the login, verification-code, password and phone-binding flows by sending user requests
 * through UserNetApi and reporting the outcomes through LiveData fields. Each request method
 * builds a body with RequestBodyBuilder inside executeHttp, attaches a result handler with onEach,
 * and launches the flow in viewModelScope. The handlers turn progressLiveData off, show the error
 * toast on failure, and on success write the returned user data through userDao and post a
 * LiveEventBus event before flagging the result LiveData. Several methods post to the same
 * progressLiveData, checkCodeResultLiveData and updateMobileLiveData, so an observer of one of
 * these sees outcomes from every method that writes it.
 */
package com.briravia.app.user.core.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.bean.event.UpdateAccountEvent
import com.briravia.app.component.bean.event.UserLoginEvent
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.db.userDao
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.briravia.app.user.R
import com.briravia.app.user.net.UserNetApi
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserViewModel : AbsNetViewModel<UserNetApi>() {

    /**
     * Set true inside each request block before the API call and false first thing in each result
     * handler; onCleared also resets it.
     */
    val progressLiveData = MutableLiveData<Boolean>()
    /**
     * Starts at 1, and protocolLiveData and isForgetPageLiveData start false; within this class
     * only isForgetPageLiveData is written again, by resetPassword.
     */
    val loginScopeLiveData = MutableLiveData(1)
    val protocolLiveData = MutableLiveData(false)
    val isForgetPageLiveData = MutableLiveData(false)
    val checkCodeResultLiveData = MutableLiveData<Boolean>()
    val resetPasswordLiveData = MutableLiveData<Boolean>()
    val loginResultLiveData = MutableLiveData<Boolean>()
    /**
     * Holds 0 while a code request is being sent, then 1 on success or 2 on failure, as posted by
     * executeGetCode.
     */
    val getCodeStateLiveData = MutableLiveData<Int>()
    val updatePasswordLiveData = MutableLiveData<Boolean>()
    /**
     * Written by both executeUpdateMobile and bindMobile, so it reports whichever of the two
     * finished last.
     */
    val updateMobileLiveData = MutableLiveData<Boolean>()

    /**
     * Forwards to userLogin with type 2, sending account as qstr and pwd as tstr; the returned Job
     * is discarded.
     */
    fun accountLogin(account: String, pwd: String) {
        userLogin(2, account, pwd)
    }

    /**
     * Forwards with type 1 and leaves code null, so the pwd argument is sent as tstr.
     */
    fun codeLogin(mobile: String, pwd: String) {
        userLogin(1, mobile, pwd)
    }

    /**
     * Requests a code with type "1" and reports the outcome through the optional block and a
     * toast; unlike executeGetCode it writes no LiveData and returns nothing.
     */
    fun getLoginCode(mobile: String, block: ((result: Boolean) -> Unit)? = null) {
        getMobileCode(mobile, "1").onEach {
            if (it.success) {
                showYellowToast(R.string.ue_send_code_success)
                block?.invoke(true)
            } else {
                block?.invoke(false)
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same handling as getLoginCode except the request type is "2".
     */
    fun getForgetCode(mobile: String, block: ((result: Boolean) -> Unit)? = null) {
        getMobileCode(mobile, "2").onEach {
            if (it.success) {
                showYellowToast(R.string.ue_send_code_success)
                block?.invoke(true)
            } else {
                block?.invoke(false)
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Request builder shared by getLoginCode and getForgetCode; it returns the flow without
     * collecting it, and the callers attach their handlers and launch it in viewModelScope.
     */
    private fun getMobileCode(
        mobile: String,
        type: String
    ): Flow<NetCallback<NetResult<Any>>> {
        return executeHttp {
            modelNetApi.getMobileCode(
                RequestBodyBuilder.create()
                    .addParams("mobile", mobile)
                    .addParams("type", type)
                    .builder()
            )
        }
    }

    fun executeGetCode(mobile: String?, type: String): Job {
        return executeHttp {
            // Posted from the request block so observers can enter the sending state; because
            // postValue keeps only the latest pending value, a quick response that posts 1 or 2
            // before the main thread runs can mean 0 is never delivered.
            getCodeStateLiveData.postValue(0)
            modelNetApi.getMobileCode(
                RequestBodyBuilder.create()
                    .addParams("mobile", mobile)
                    .addParams("type", type)
                    .builder()
            )
        }.onEach {
            val success = it.success
            getCodeStateLiveData.postValue(if (success) 1 else 2)
            if (!it.success) {
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Posts the plain success flag to checkCodeResultLiveData; checkMobileCode sends the same
     * request with its parameters in a different order.
     */
    fun executeCheckCode(mobile: String?, type: String, code: String): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.checkMobileCode(
                RequestBodyBuilder.create()
                    .addParams("mobile", mobile)
                    .addParams("code", code)
                    .addParams("type", type)
                    .builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            checkCodeResultLiveData.postValue(it.success)
            if (!it.success) {
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    fun executeUpdateMobile(mobile: String, code: String): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.updateUserMobile(
                RequestBodyBuilder.create()
                    .addParams("mobile", mobile)
                    .addParams("code", code)
                    .builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            if (!it.success) {
                updateMobileLiveData.postValue(false)
                showErrorToast(it.errorMsg)
                return@onEach
            }
            // Runs only when the response carries data; this.mobile reads the response field,
            // which the mobile parameter would otherwise shadow, and token is likewise taken from
            // the response.
            it.netResult?.data?.apply {
                userDao.updateToken(userId, token)
                userDao.updatePhone(userId, this.mobile)
            }
            // The event and the true result are posted even when data was null, in which case the
            // stored token and phone stay unchanged.
            LiveEventBus.get(UpdateAccountEvent::class.java).post(UpdateAccountEvent())
            updateMobileLiveData.postValue(true)
        }.launchIn(viewModelScope)
    }

    /**
     * Sends source 2 with the openId, login type and token; the response is handled exactly as in
     * userLogin.
     */
    fun authLogin(loginType: String, openId: String?, token: String?): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.authLogin(
                RequestBodyBuilder.create()
                    .addParams("source", 2)
                    .addParams("openId", openId)
                    .addParams("type", loginType)
                    .addParams("token", token).builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            if (!it.success) {
                showErrorToast(it.errorMsg)
                loginResultLiveData.postValue(false)
                return@onEach
            }
            val userBean = it.netResult?.data
            if (userBean != null) {
                // Clearing before inserting leaves the returned user as the only stored record;
                // swapping the two calls would delete the new user.
                userDao.clearUserInfo()
                userDao.insertUser(userBean)
                // Posted after the database write so listeners that read userDao find the new
                // user.
                LiveEventBus.get(UserLoginEvent::class.java).post(UserLoginEvent(true))
                loginResultLiveData.postValue(true)
                showErrorToast("登录成功！")
            } else {
                showErrorToast(R.string.ue_login_unknow_error)
                loginResultLiveData.postValue(false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The userId parameter shadows the imported userId, so the request carries the caller's id; on
     * success the stored user is replaced through updateUser rather than cleared and reinserted.
     */
    fun bindMobile(userId: Int, mobile: String, code: String): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.bindMobile(
                RequestBodyBuilder.create()
                    .addParams("source", 2)
                    .addParams("userId", userId)
                    .addParams("mobile", mobile)
                    .addParams("code", code).builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            if (!it.success) {
                showErrorToast(it.errorMsg)
                updateMobileLiveData.postValue(false)
                return@onEach
            }
            val userBean = it.netResult?.data
            if (userBean != null) {
                showErrorToast("绑定成功！")
                userDao.updateUser(userBean)
                LiveEventBus.get(UpdateAccountEvent::class.java).post(UpdateAccountEvent())
                updateMobileLiveData.postValue(true)
            } else {
                showErrorToast("绑定失败，请重新尝试！")
                updateMobileLiveData.postValue(false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Type, clientType 4, code and source 2 are always passed to addParams, while qstr and tstr
     * are added only for non-empty values, so null and "" are treated alike; for example
     * userLogin(2, "abc", "") sends qstr but no tstr.
     */
    fun userLogin(
        loginType: Int,
        mobile: String? = null,
        pwd: String? = null,
        code: String? = null
    ): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            val builder = RequestBodyBuilder.create()
                .addParams("type", loginType)
                .addParams("clientType", 4)
                .addParams("code", code)
                .addParams("source", 2)
            if (!mobile.isNullOrEmpty()) {
                builder.addParams("qstr", mobile)
            }
            if (!pwd.isNullOrEmpty()) {
                builder.addParams("tstr", pwd)
            }
            modelNetApi.userLogin(builder.builder())
        }.onEach {
            progressLiveData.postValue(false)
            // A failed request ends here with false, and the user store is left untouched.
            if (!it.success) {
                showErrorToast(it.errorMsg)
                loginResultLiveData.postValue(false)
                return@onEach
            }
            val userBean = it.netResult?.data
            if (userBean != null) {
                userDao.clearUserInfo()
                userDao.insertUser(userBean)
                LiveEventBus.get(UserLoginEvent::class.java).post(UserLoginEvent(true))
                loginResultLiveData.postValue(true)
                showErrorToast("登录成功！")
            } else {
                showErrorToast(R.string.ue_login_unknow_error)
                loginResultLiveData.postValue(false)
            }
        }.launchIn(viewModelScope)
    }

    fun checkMobileCode(mobile: String?, code: String, codeType: String): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.checkMobileCode(
                RequestBodyBuilder.create()
                    .addParams("mobile", mobile)
                    .addParams("code", code)
                    .addParams("type", codeType).builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            if (it.success) {
                checkCodeResultLiveData.postValue(true)
            } else {
                checkCodeResultLiveData.postValue(false)
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * On success this also posts false to isForgetPageLiveData, leaving the forgotten-password
     * state.
     */
    fun resetPassword(code: String, mobile: String?, pass: String): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.forgetPassword(
                RequestBodyBuilder.create()
                    .addParams("code", code)
                    .addParams("mobile", mobile)
                    .addParams("pass", pass).builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            if (it.success) {
                resetPasswordLiveData.postValue(true)
                isForgetPageLiveData.postValue(false)
            } else {
                resetPasswordLiveData.postValue(false)
                showErrorToast(it.errorMsg)
            }
        }.launchIn(viewModelScope)
    }

    fun updatePassword(code: String, mobile: String?, pass: String): Job {
        return executeHttp {
            progressLiveData.postValue(true)
            modelNetApi.updatePassword(
                RequestBodyBuilder.create()
                    .addParams("code", code)
                    .addParams("mobile", mobile)
                    .addParams("pass", pass).builder()
            )
        }.onEach {
            progressLiveData.postValue(false)
            if (!it.success) {
                updatePasswordLiveData.postValue(false)
                showErrorToast(it.errorMsg)
                return@onEach
            }
            // The token and the set-password flag 1 are stored only when the response contains a
            // non-null token; the event and the true result follow in either case.
            it.netResult?.data?.token?.let { token ->
                userDao.updateToken(userId, token)
                userDao.updateSetPassword(userId, 1)
            }
            LiveEventBus.get(UpdateAccountEvent::class.java).post(UpdateAccountEvent())
            updatePasswordLiveData.postValue(true)
        }.launchIn(viewModelScope)
    }

    /**
     * True only for strings of exactly 11 characters; the content is not examined, so
     * "12345678901" and "abcdefghijk" both pass, and "" fails.
     */
    fun checkMobile(mobile: String): Boolean {
        return mobile.isNotEmpty() && mobile.length == 11
    }

    /**
     * Resets the shared progress flag so a request still running when the view model is cleared
     * does not leave it at true.
     */
    override fun onCleared() {
        super.onCleared()
        progressLiveData.postValue(false)
    }

    /**
     * Returns the UserNetApi class to the base class; every modelNetApi call in this class is a
     * UserNetApi call.
     */
    override fun getApiService() = UserNetApi::class.java
}
