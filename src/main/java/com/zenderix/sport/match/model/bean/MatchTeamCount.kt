/*
 * Holds home and away TeamCountItemBean values, each null until set.
 */
package com.zenderix.sport.match.model.bean

class MatchTeamCount {
    var home: TeamCountItemBean? = null
    var away: TeamCountItemBean? = null
}
