/*
 * Pairs the home and away lineups with a HistoryVs record, all three null at first.
 */
package com.zenderix.sport.match.model.bean

class MatchSquad {
    // 阵容看点
    var home: MatchSquadTeam? = null
    var away: MatchSquadTeam? = null

    var historyVs: HistoryVs? = null
}
