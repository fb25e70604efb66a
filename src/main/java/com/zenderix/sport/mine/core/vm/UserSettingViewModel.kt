/*
 * Runs the account-settings requests for the profile screen and reports their progress and results
 * to the UI through LiveData. Each public method builds a request inside executeHttp, handles the
 * result in onEach, and runs in viewModelScope, so work stops when the ViewModel is cleared. Every
 * edit to the profile (nickname, avatar, gender, background, signature, birthday, city) ends by
 * calling getUserInfo on success, which stores the fresh user in the local DAO and republishes it.
 * Image uploads are chained: the server returns a URL, which is then saved through updateUser.
 */
package com.zenderix.sport.mine.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.getUserDao
import com.briravia.app.component.db.dao.setImAccount
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.zenderix.sport.mine.net.IUserNetApi

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserSettingViewModel : AbsNetViewModel<IUserNetApi>() {

    /**
     * Set to true when a request block starts and back to false in its onEach, so it acts as a
     * spinner flag shared by all calls.
     */
    val loadingProgressLiveData = MutableLiveData<Boolean>()
    val userInfoLiveData = MutableLiveData<UserInfoNetData>()

    /**
     * state is 0 when the request starts, 1 on success with the fetched user, and 2 on failure.
     */
    data class UserInfoNetData(val state: Int, val userBean: UserBean? = null)

    var logoutResultLiveData = MutableLiveData<Boolean>()

    fun userLogout() = executeHttp {
        loadingProgressLiveData.postValue(true)
        modelNetApi.userLogout(RequestBodyBuilder.create().builder())
    }.onEach {
        loadingProgressLiveData.postValue(false)
        getUserDao().clearUserInfo()
        setImAccount("")
        logoutResultLiveData.postValue(true)
    }.launchIn(viewModelScope)

    /**
     * Returns the interface class that AbsNetViewModel is parameterised with.
     */
    override fun getApiService(): Class<IUserNetApi> {
        return IUserNetApi::class.java
    }

    fun uploadUserIcon(path: String) = executeHttp {
        loadingProgressLiveData.postValue(true)

        //构建requestBody
        val file = File(path)
        // Sends the file as a multipart form part named "file", keeping its original file name.
        val requestBody: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        val netRespond = modelNetApi.uploadUserIcon(body)
        return@executeHttp netRespond
    }.onEach {
        // On success the spinner stays on, because updateUser switches it on again and turns it
        // off when its own request finishes.
        if (it.success) {
            val url = it.netResult?.data?.url
            updateUser(null, url, null, null)
        } else {
            loadingProgressLiveData.postValue(false)
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    fun uploadUserBackground(path: String) = executeHttp {
        loadingProgressLiveData.postValue(true)

        //构建requestBody
        val file = File(path)
        val requestBody: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        val netRespond = modelNetApi.uploadUserBackground(body)
        return@executeHttp netRespond
    }.onEach {
        loadingProgressLiveData.postValue(false)

        if (it.success) {
            val url = it.netResult?.data?.url
            updateUser(null, null, null, url)
        } else {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * Adds only the fields that are non-null, so a caller can change one field and leave the
     * others untouched.
     */
    fun updateUser(
        nickName: String?,
        avatar: String?,
        gender: Int?,
        background: String? = null,
        sign: String? = null,
        isUpdateSign: Int = 0
    ) = executeHttp {
        loadingProgressLiveData.postValue(true)

        val builder = RequestBodyBuilder.create()
        nickName?.let { builder.addParams("nickName", nickName) }
        avatar?.let { builder.addParams("avatar", avatar) }
        // The server field is "sex", and the Int is sent as its decimal string, so 1 becomes "1".
        gender?.let { builder.addParams("sex", gender.toString()) }
        background?.let { builder.addParams("background", background) }
        sign?.let { builder.addParams("signature", sign) }
        // isSignature is added only when the caller passes 1. Any other value leaves the flag out
        // of the request.
        if (isUpdateSign == 1) {
            builder.addParams("isSignature", 1)
        }
        return@executeHttp modelNetApi.updateUserInfo(builder.builder())
    }.onEach {
        loadingProgressLiveData.postValue(false)

        if (it.success) {
            showYellowToast("修改成功！")

            // Reloads the profile so userInfoLiveData and the DAO reflect the change.
            getUserInfo()
        } else {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    fun updateBirthday(birthday: String) = executeHttp {
        loadingProgressLiveData.postValue(true)

        val builder = RequestBodyBuilder.create().addParams("birthday", birthday)

        return@executeHttp modelNetApi.updateUserInfo(builder.builder())
    }.onEach {
        loadingProgressLiveData.postValue(false)

        if (it.success) {
            getUserInfo()
        } else {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    fun getUserInfo() = executeHttp {
        loadingProgressLiveData.postValue(true)
        // Posting state 0 before the call lets observers show a loading state for this request.
        userInfoLiveData.postValue(UserInfoNetData(0)) //开始请求
        val res = modelNetApi.getMineUserInfo(RequestBodyBuilder.create().builder())
        return@executeHttp res
    }.onEach {
        loadingProgressLiveData.postValue(false)
        if (!it.success) {
            showErrorToast(it.errorMsg)
            userInfoLiveData.postValue(UserInfoNetData(2))
            return@onEach
        }
        // Writes to the DAO only when the response carries data.
        it.netResult?.data?.run {
            getUserDao().updateUser(this)
        }
        // State 1 is posted even when data is null, so observers must handle a null userBean on
        // success.
        userInfoLiveData.postValue(UserInfoNetData(1, it.netResult?.data)) //请求成功,传入用户信息
    }.launchIn(viewModelScope)

    /**
     * Works the same way as updateBirthday: one field is sent, and success triggers a profile
     * reload.
     */
    fun updateCity(city: String) = executeHttp {
        loadingProgressLiveData.postValue(true)

        val builder = RequestBodyBuilder.create().addParams("city", city)

        return@executeHttp modelNetApi.updateUserInfo(builder.builder())
    }.onEach {
        loadingProgressLiveData.postValue(false)

        if (it.success) {
            getUserInfo()
        } else {
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)
}
