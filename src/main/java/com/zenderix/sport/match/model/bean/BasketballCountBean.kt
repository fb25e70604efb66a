/*
 * Holds a basketball match's statistics: best-player comparisons, team stat totals and both team
 * logos.
 */
package com.zenderix.sport.match.model.bean

class BasketballCountBean {
    var best: List<BestPlayerContrast> = ArrayList()
    var stat: MatchTeamCount? = null
    var awayTeamLogo = ""
    var homeTeamLogo = ""
}
