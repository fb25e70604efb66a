package com.zenderix.sport.mine.model.bean

/**
 * isExpert uses 1 for yes and 2 for no, never 0.
 */
data class ExpertBalance(val isExpert:Int,    // 是否是专家 1是  2 否
                         val krCoin:Float,    // 克铁币
                         val rmb:Float,       // 人民币
                         val rmbStr:String)   // 人民币处理数据
