/*
 * One past meeting: tournament, both teams with ids, full and half scores, and match time as an
 * Int and as text.
 */
package com.zenderix.sport.match.model.bean

class HistoryVsItem {
    var tournamentName = ""
    var homeName = ""
    var awayName = ""
    var homeScore=0
    var awayScore=0
    var homeHalfScore=0
    var awayHalfScore=0
    var homeId=0
    var awayId=0
    var matchTime=0
    var matchTimeStr = ""
}
