/*
 * Pairs home and away team intelligence, both null until assigned.
 */
package com.zenderix.sport.match.model.bean

class MatchIntelligence {
    // 主队信息
    var home: TeamIntelligence? = null

    // 客队信息
    var away: TeamIntelligence? = null
}
