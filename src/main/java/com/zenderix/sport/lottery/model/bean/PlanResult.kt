/*
 * Open, mutable holder for a plan's match count and result figures, starting at zero or empty.
 */
package com.zenderix.sport.lottery.model.bean

open class PlanResult {
    //已赛场数
    var matchCount:Int = 0

    //方案命中率，盈利
    var planResultRate = 0f

    //已开奖场次
    var planResult = 0

    var planResultStr = ""
}
