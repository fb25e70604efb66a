/*
 * Sorts a team's intelligence items into disadvantageous, favorable and neutral lists, each with a
 * separately stored count.
 */
package com.zenderix.sport.match.model.bean

class  TeamIntelligence {
    var teamName: String = ""
    var disadvantageous: List<Intelligence> = arrayListOf()
    var favorable: List<Intelligence> = arrayListOf()
    var neutral: List<Intelligence> = arrayListOf()
    var disadvantageousNum: Int = 0
    var favorableNum: Int = 0
    var neutralNum: Int = 0

    /**
     * Sums the stored counts, not the list sizes: counts of 2, 3 and 1 give 6.
     */
    val intelligenceCount get() = disadvantageousNum + favorableNum + neutralNum
}
