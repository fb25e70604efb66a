/*
 * Open, mutable plan-listing record that subclasses can extend; every field defaults to 0 or an
 * empty string. Many numeric fields sit beside a String twin, such as hitRate and hitRateStr or
 * price and priceStr, so both forms are carried together.
 */
package com.zenderix.sport.lottery.model.bean

open class MatchPlanBean {
    var alwaysRed = 0
    var alwaysRedStr = ""
    var avatar = ""
    var awayName = ""
    var categoryId = 0
    var goodAtTournament = ""
    var hitRate = 0
    var hitRateStr: String = ""
    var homeName: String = ""
    var id = 0
    var isShowRecentWin = 0
    var lotteryType = 0
    var lotteryTypeStr = ""
    var matchCount = 0
    var matchTimeStr = ""
    var price = 0
    var priceStr = ""
    var promotion = 0
    var promotionStr = ""
    var nickname = ""
    var recentNum = 0
    var recentWinStr = ""
    var title = ""
    var titlePrefix = ""
    var tournamentName = ""
    var userId = 0
    var winNum = 0
}
