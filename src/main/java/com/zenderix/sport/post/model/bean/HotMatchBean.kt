/*
 * One hot match as plain mutable fields: home and away names, logos and scores, plus ids, status
 * and time. Every field defaults to zero or an empty string.
 */
package com.zenderix.sport.post.model.bean

/*
 * 热门比赛
 */
open class HotMatchBean {
    var awayScore: Int = 0
    var awayName: String = ""
    var awayTeamLogo: String = ""
    var categoryId: Int = 0
    var homeName: String = ""
    var homeScore: Int = 0
    var homeTeamLogo: String = ""
    var isHot: Int = 0
    var matchId: Int = 0
    var matchStatusStr: String = ""      //	状态描述
    /**
     * The raw match time is an Int, and matchTimeStr holds the text shown to the user.
     */
    var matchTime: Int = 0
    var matchTimeStr: String = ""        //	显示时间
    var matchTypeStatusStr: String = ""
    var statusId: Int = 0
    var tournamentName: String = ""
}
