/*
 * Holds one match's details for a prediction in read-only fields: teams, scores, logos, status
 * codes with their display strings, time both as an Int and preformatted, tournament, and lottery
 * data.
 */
package com.zenderix.sport.lottery.model.bean

/**
 * Being a data class, equals, hashCode, toString and copy use all eighteen constructor fields.
 */
data class PredictionMatchDetail(
	val awayName: String,
	val awayScore: Int,
	val awayTeamLogo: String,
	val categoryId: Int,
	val matchId: Int,
	val halfMatchStatus: Int,
	val homeName: String,
	val homeScore: Int,
	val homeTeamLogo: String,
	val lottery: Lottery,
	val lotteryResult: String,
	val matchStatusStr: String,
	val matchTime: Int,
	val matchTimeStr: String,
	val matchTypeStatusStr: String,
	val recommend: String,
	val statusId: Int,
	val tournamentName: String
)
