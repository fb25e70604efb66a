/*
 * Mutable open holder for one sale plan, pairing numeric statistics with preformatted display
 * strings.
 */
package com.zenderix.sport.lottery.model.bean

open class SalePlanBean {
    var alwaysRed = 0  //连红次数
    var buyersCount = 0
    var categoryId = 0
    /**
     * Rates are Floats, while counts, ids and price are Ints.
     */
    var hitRate = 0F
    var id = 0
    var lotteryType = 0
    var matchCount = 0
    var matchEndCount = 0
    var matchTime = 0
    var planResult = 0
    var planResultRate = 0F
    var price = 0
    var promotion = 0
    var recentNum = 0
    var saleStatus = 0  //销售状态
    var userId = 0
    var viewCount = 0
    var winNum = 0 //最近战绩

    /**
     * Each text field starts empty and is typed non-null, so a plain instance has no nulls.
     */
    var alwaysRedStr = ""
    var avatar = ""
    var awayName = ""
    var hitRateStr = ""
    var homeName = ""
    var lotteryTypeStr = ""
    var matchTimeStr = ""
    var nickname = ""
    var planResultStr = ""
    var priceStr = ""
    var promotionStr = ""
    var recentWinStr = ""
    var title = ""
    var titlePrefix = ""
    var tournamentName = ""
}
