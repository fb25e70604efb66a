/*
 * Loads lottery tournament and match data through ILotteryTournamentNetApi and publishes each
 * response on its own LiveData field. Each loader wraps one API call in executeHttp, collects the
 * resulting flow in viewModelScope so collection stops when the view model is cleared, and posts
 * the result. Callers observe the matching LiveData and may cancel a request through the returned
 * Job.
 */
package com.zenderix.sport.lottery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.lottery.model.bean.AllTournamentBean
import com.zenderix.sport.lottery.model.bean.CategoryTournamentBean
import com.zenderix.sport.lottery.model.helper.AllMatchHelper
import com.zenderix.sport.lottery.net.ILotteryTournamentNetApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TournamentViewModel : AbsNetViewModel<ILotteryTournamentNetApi>() {
    val matchListLiveData = MutableLiveData<NetResult<NetListBean<AllMatchHelper>>>()
    val lotteryTournamentLiveData =
        MutableLiveData<NetResult<List<CategoryTournamentBean>>>()
    val allTournamentLiveData = MutableLiveData<NetResult<AllTournamentBean>>()

    fun getAllMatch(
        categoryId: Int,
        tournamentIds: ArrayList<Int>?,
        type: Int,
        page: Int
    ): Job = executeHttp {
        // The tournamentIds list is sent as one comma-joined string, so [3, 7] becomes "3,7", and
        // a null list sends an empty string.
        return@executeHttp modelNetApi.getAllTournamentMatch(
        RequestBodyBuilder.create().addParamsPaging("categoryId", categoryId, page).addBodyParams("type", type)
            .addBodyParams("tournamentIds",tournamentIds?.joinToString(",")?:"").builder()
        )
    }.onEach {
        // postValue may be called from any thread, but if several results arrive before the main
        // thread runs, observers receive only the last.
        matchListLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)


    fun getLotteryTournament(): Job = executeHttp {
        return@executeHttp modelNetApi.getLotteryTournaments(
            RequestBodyBuilder.create()
                .builder()
        )
    }.onEach {
        lotteryTournamentLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)

    fun getAllTournament(categoryId:Int): Job = executeHttp {
        return@executeHttp modelNetApi.getAllTournament(
            RequestBodyBuilder.create()
                .addBodyParams("categoryId",categoryId)
                .builder()
        )
    }.onEach {
        allTournamentLiveData.postValue(it.netResult)
    }.launchIn(viewModelScope)


    override fun getApiService() = ILotteryTournamentNetApi::class.java




}
