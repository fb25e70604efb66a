/*
 * Pairs a list of Tournament entries with a single goodAtTournament string.
 */
package com.zenderix.sport.lottery.model.bean

data class GoodAt(

    val goodAtTournaments: ArrayList<Tournament>,

    val goodAtTournament: String
)
