/*
 * Fetches one match's header details for the share view and publishes the raw NetResult to
 * matchDetailLiveData. getMatchDetail sends categoryId and matchId as body params, and each
 * emitted result is posted unchanged from viewModelScope.
 */
package com.zenderix.sport.match.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.match.model.bean.MatchHeadBean
import com.zenderix.sport.match.net.IMatchShareNetApi
import com.zenderix.sprot.app.social.model.AbsShareViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 赛事服务层分享模式的Model
 */
class MatchShareViewModel : AbsShareViewModel<IMatchShareNetApi>() {
    override fun getApiService(): Class<IMatchShareNetApi> {
        return IMatchShareNetApi::class.java
    }

    /**
     * 赛事信息详情
     */
    val matchDetailLiveData = MutableLiveData<NetResult<MatchHeadBean>>()

    fun getMatchDetail(categoryId: Int, matchId: Int): Job = executeHttp {
        modelNetApi.getMatchDetail(
            RequestBodyBuilder.create().addBodyParams(
                "categoryId", categoryId
            ).addBodyParams("matchId", matchId).builder()
        )
    }.onEach {
        // There is no success check or error toast here, so null or failed results reach observers
        // as they are.
        matchDetailLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)
}
