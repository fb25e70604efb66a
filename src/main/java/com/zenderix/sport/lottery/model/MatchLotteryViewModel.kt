/*
 * Fetches the lottery data and the match detail for one category and match, and publishes each
 * result together with a shared loading state. Each method posts progress 0 from inside the
 * executeHttp block. It then turns every emitted result's success flag into 1 or 2 before posting
 * the netResult. Both methods write the same progressLiveData. When they run together, observers
 * see only whichever state was posted last, not one state per request.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.lottery.model.bean.AllTournamentMatchBean
import com.zenderix.sport.lottery.model.bean.MatchLottery
import com.zenderix.sport.lottery.net.IMatchLotteryNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchLotteryViewModel : AbsNetViewModel<IMatchLotteryNetApi>() {
    override fun getApiService(): Class<IMatchLotteryNetApi> {
        return IMatchLotteryNetApi::class.java
    }

    fun getMatchLottery(categoryId:Int, matchId:Int): Job {
        return executeHttp {
            // Posted inside the request block, not before executeHttp, so 0 appears only once
            // launchIn starts collecting the flow.
            progressLiveData.postValue(0)
            modelNetApi.getMatchLottery(
                RequestBodyBuilder
                    .create()
                    .addBodyParams("categoryId",categoryId)
                    .addBodyParams("matchId",matchId)
                    .builder()
            )
        }.onEach {
            // For example, a failed response posts 2 and then still posts its netResult, so
            // observers get both values.
            if(it.success){
                progressLiveData.postValue(1)
            }else{
                progressLiveData.postValue(2)
            }
            matchLotteryLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    fun getLotteryMatch(categoryId: Int, matchId: Int): Job {
        return executeHttp {
            progressLiveData.postValue(0)
            modelNetApi.getMatchDetail(
                RequestBodyBuilder
                    .create()
                    .addBodyParams("categoryId",categoryId)
                    .addBodyParams("matchId",matchId)
                    .builder()
            )
        }.onEach {
            if(it.success){
                progressLiveData.postValue(1)
            }else{
                progressLiveData.postValue(2)
            }
            matchDetailLiveData.postValue(it.netResult)
        }.launchIn(viewModelScope)
    }

    // 0 while loading, 1 after success, 2 after failure
    val progressLiveData = MutableLiveData<Int>()
    val matchLotteryLiveData = MutableLiveData<NetResult<MatchLottery>>()
    /**
     * getLotteryMatch fills this field and getMatchLottery fills matchLotteryLiveData; the two
     * share progressLiveData.
     */
    val matchDetailLiveData = MutableLiveData<NetResult<AllTournamentMatchBean>>()
}
