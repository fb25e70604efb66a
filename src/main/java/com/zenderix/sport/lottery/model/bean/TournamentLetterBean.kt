/*
 * Mutable holder for a tournament's ids, name, firstLetter and latter values.
 */
package com.zenderix.sport.lottery.model.bean

open class TournamentLetterBean {
    var categoryId = 0
    var firstLetter:String = ""
    var latter:String = ""
    var tournamentId = 0
    var tournamentName:String = ""

}
