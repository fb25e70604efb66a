/*
 * Mutable open holder for one recommended match, with team ids, names, logos and display strings.
 */
package com.zenderix.sport.lottery.model.bean

open class RecommendMatchBean {
    var awayId = 0
    var homeId = 0
    var matchId = 0
    var predictionCount = 0
    var tournamentId = 0
    /**
     * Starts at 2, unlike the other ids, which start at 0.
     */
    var categoryId = 2

    var awayName = ""
    var awayTeamLogo = ""
    var homeName = ""
    var homeTeamLogo = ""
    var matchTimeStr = ""
    var tournamentName = ""
    var matchStatusStr = ""
}
