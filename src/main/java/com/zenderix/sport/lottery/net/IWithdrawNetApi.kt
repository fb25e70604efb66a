/*
 * Declares the Retrofit calls for expert withdrawals: balance and bank cards, adding a card,
 * withdrawing, reading cards with real-name status, and requesting an SMS code.
 */
package com.zenderix.sport.lottery.net

import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.model.bean.BankAndRealNameBean
import com.zenderix.sport.lottery.model.bean.WithDrawBalanceBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * addBankCard, withdraw and getMobileCode type their data as non-null Any, where other files use
 * Any?. getMobileCode posts to the same root /IFAppSMSGetCode path that IApplyExpertNetApi
 * declares, so both interfaces reach one endpoint.
 */
interface IWithdrawNetApi {
    /**
     * 获取专家余额,银行卡,信件保证金等数据
     */
    @POST("/sportAppPredictions/IFGetExpertBankCardsAndAmount")
    suspend fun getBankAndBalance(@Body body:RequestBody):NetResult<WithDrawBalanceBean>

    /**
     * 添加银行卡
     */
    @POST("/sportAppPredictions/IFAddBankCard")
    suspend fun addBankCard(@Body body:RequestBody):NetResult<Any>

    /**
     * 专家提现
     */
    @POST("/sportAppPredictions/IFAddExpertWithdraw")
    suspend fun withdraw(@Body body:RequestBody):NetResult<Any>
    /**
     * 获取银行卡和实名认证
     */
    @POST("/sportAppPredictions/IFGetBanksAndRealName")
    suspend fun getBanksAndRealName(@Body body:RequestBody) :NetResult<BankAndRealNameBean>
    /**
     * 发送验证码
     */
    @POST("/IFAppSMSGetCode")
    suspend fun getMobileCode(@Body body:RequestBody):NetResult<Any>
}
