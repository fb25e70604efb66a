/*
 * Identifies a team by id, with its name and logo strings.
 */
package com.zenderix.sport.match.model.bean

class MatchLiveTeam {
    var id : Int = 0
    var name : String = ""
    var logo : String = ""
}
