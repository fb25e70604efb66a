/*
 * Fetches one page of the users the current user has blocked and publishes the outcome through
 * shieldResultLiveData. getShieldUser builds a paged request for the "user" module, runs it with
 * executeHttp, marks each returned entry as shielded, and posts either a success wrapper or a
 * failure wrapper.
 */
package com.zenderix.sport.mine.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.focus.model.ShieldViewModel
import com.zenderix.sport.mine.model.helper.ShieldHelper
import com.zenderix.sport.mine.net.IUserShieldNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *  ============================================================
 *   描述: 针对用户被屏蔽功能的业务模型
 *  ============================================================
 */
class UserShieldViewModel : ShieldViewModel<IUserShieldNetApi>() {
    /**
     * A failure carries a null result, so observers check isSuccess before reading it.
     */
    data class ShieldNetResult(
        val isSuccess: Boolean,
        val result: NetResult<NetListBean<ShieldHelper>>? = null
    )

    val shieldResultLiveData = MutableLiveData<ShieldNetResult>()

    /**请求获取用户屏蔽用户的信息列表**/
    fun getShieldUser(page: Int): Job =
        executeHttp {
            val requestBody =
                RequestBodyBuilder.create().addParamsPaging(
                    key = "module", value = "user",
                    page = page
                )
                    .builder()
            modelNetApi.getShieldUser(requestBody)
        }.onEach { cb ->
            if (cb.success) {
                // Every listed user is already blocked, so each entry's shieldState is set to
                // true; a null body or list skips this.
                cb.netResult?.data?.list?.forEach { it.shieldState = true }
                shieldResultLiveData.postValue(ShieldNetResult(true, cb.netResult))
            } else {
                cb.errorMsg.showErrorToast()
                // A wrapper is still posted on failure, so observers hear about every request.
                shieldResultLiveData.postValue(ShieldNetResult(false))
            }
        }.launchIn(this.viewModelScope)

    override fun getApiService(): Class<IUserShieldNetApi> {
        return IUserShieldNetApi::class.java
    }
}
