package com.zenderix.sport.lottery.model.bean

/**
 * KCoin余额信息
 */
data class ExpertBalance(

    /**
     * 是否专家
     */
    val isExpert: Int,

    /**
     * 金额
     */
    val krCoin: Float,

    val rmb: Float,

    val rmbStr:String

)
