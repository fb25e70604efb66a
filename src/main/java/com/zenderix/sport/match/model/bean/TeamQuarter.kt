/*
 * Pairs optional home and away QuarterScore objects; either may be null.
 */
package com.zenderix.sport.match.model.bean

class TeamQuarter{
    var home: QuarterScore? = null
    var away: QuarterScore? = null
}
