/*
 * Describes one team's formation and coach, with starter and substitute player lists that are
 * empty until assigned.
 */
package com.zenderix.sport.match.model.bean

class MatchSquadTeam {
    var id: Int = 0
    var name: String = ""
    var logo: String = ""
    var formation: String = ""
    var coach: String = ""
    var starter: List<LineupPlayer> = ArrayList()
    var substitute: List<LineupPlayer> = ArrayList()
}
