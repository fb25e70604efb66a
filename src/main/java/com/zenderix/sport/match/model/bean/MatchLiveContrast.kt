/*
 * Holds both teams, which stay null until set, plus comparison rows.
 */
package com.zenderix.sport.match.model.bean

class MatchLiveContrast {
    var home: MatchLiveTeam? = null
    var away: MatchLiveTeam? = null
    var items: List<MatchLiveContrastItem> = ArrayList()
}
