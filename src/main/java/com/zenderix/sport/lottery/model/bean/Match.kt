/*
 * Immutable record of a fixture's two team names and its tournament name.
 */
package com.zenderix.sport.lottery.model.bean

data class Match(
    val awayName: String,
    val homeName: String,
    val tournamentName: String
)
