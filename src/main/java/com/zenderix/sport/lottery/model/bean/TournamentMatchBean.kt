/*
 * Mutable holder for one match within a tournament: team names and logos, stage, numeric match
 * time plus ready-made round, group, time and day strings, and a prediction count.
 */
package com.zenderix.sport.lottery.model.bean

open class TournamentMatchBean {
    var categoryId = 0
    var matchId = 0
    var tournamentName:String = ""
    var primaryColor:String = ""
    var stageName:String = ""
    var homeTeamLogo:String = ""
    var awayTeamLogo:String = ""
    var homeName:String = ""
    var awayName:String = ""
    var matchTime = 0
    var isToday = 0
    var predictionCount = 0
    var roundStr:String = ""
    var groupStr:String = ""
    var matchTimeStr:String = ""
    var dayStr:String = ""

}
