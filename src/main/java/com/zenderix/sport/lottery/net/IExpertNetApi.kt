/*
 * Declares the Retrofit calls for expert profiles. These cover shared and full expert info, the
 * current user's own expert data and balance, plans on sale and past plans, the tournament list,
 * and updating the tournaments an expert is good at. Each method is a suspend POST that takes only
 * a caller-built RequestBody and returns a NetResult. IProfitNetApi extends this interface, so a
 * Retrofit proxy created for that type also exposes every method here.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.ExpertBalance
import com.zenderix.sport.lottery.model.bean.ExpertBean
import com.zenderix.sport.lottery.model.bean.ExpertShareBean
import com.zenderix.sport.lottery.model.helper.AllTournamentHelper
import com.zenderix.sport.lottery.model.helper.SalePlanHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Response shapes differ by endpoint. History plans come wrapped in a NetListBean, while plans on
 * sale arrive as a plain List. The tournament list is typed as a mutable ArrayList, and
 * getExpertInfos allows a null ExpertBalance, so its data must be null-checked. getExpertInfo and
 * getMineExpertInfo share the ExpertBean type but post to different paths.
 */
interface IExpertNetApi {

    /**
     * 获取分享用户或专家的专家信息
     */
    @POST("/sportAppPredictions/IFGetExpertShareInfo")
    suspend fun getExpertShare(@Body body: RequestBody): NetResult<ExpertShareBean>

    /**
     * 获取专家信息
     */
    @POST("/sportAppPredictions/IFGetExpertInfo")
    suspend fun getExpertInfo(@Body body: RequestBody): NetResult<ExpertBean>

    /**
     * 获取我的专家信息
     */
    @POST("/sportAppPredictions/IFGetExpertMineInfo")
    suspend fun getMineExpertInfo(@Body body: RequestBody): NetResult<ExpertBean>

    /**
     * 获取专家历史方案
     */
    @POST("/sportAppPredictions/IFGetHistoryPlan")
    suspend fun getExpertHisPlan(@Body body: RequestBody): NetResult<NetListBean<SalePlanHelper>>

    /**
     * 获取正在售卖方案
     */
    @POST("/sportAppPredictions/IFGetForSalePlan")
    suspend fun getExpertSalePlan(@Body body: RequestBody): NetResult<List<SalePlanHelper>>

    /**
     * 获取所有赛事
     */
    @POST("/sportAppPredictions/IFGetAllTournaments")
    suspend fun getExpertAllTournament(@Body body: RequestBody): NetResult<ArrayList<AllTournamentHelper>>

    /**
     * 更新专家擅长赛事
     */
    @POST("/sportAppPredictions/IFAddGoodAt")
    suspend fun updateGoodAtTournament(@Body body: RequestBody): NetResult<Any?>

    /**
     * 获取我的专家信息,余额,债务等数据
     */
    @POST("/sportAppPredictions/IFGetUserPredictionsInfo")
    suspend fun getExpertInfos(@Body body: RequestBody): NetResult<ExpertBalance?>
}
