/*
 * Holds one prediction plan as an immutable value: its author, price, hit-rate and result figures,
 * the predicted matches, and share data. Many figures appear twice, once as a number and once as a
 * ready-made String.
 */
package com.zenderix.sport.lottery.model.bean

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the nested match list and Share. Callers may omit timeOut and isShowRecentWin, which
 * then default to 0.
 */
data class LotteryPlanBean(
        val alwaysRed: Int,
        val alwaysRedStr: String,
        val avatar: String,
        val buyersCount: Int,
        val content: String,
        val goodAtTournament: String,
        val goodAtTournaments: Any,
        val hitRate: Double,
        val hitRateStr: String,
        val id: Int,
        val isFollow: Int,
        val matchEndCount: Int,
        val matchTime: Int,
        val matchTimeStr: String,
        val nickname: String,
        val planResult: Int,
        val planResultRate: Float,
        val planResultStr: String,
        val predictionMatchDetail: List<PredictionMatchDetail>,
        val price: Int,
        val isBuy: Int,
        val priceStr: String,
        val promotion: Int,
        val promotionStr: String,
        val publishAt: Int,
        val publishAtStr: String,
        val recentNum: Int,
        val recentWinStr: String,
        val saleStatus: Int,
        val share: Share,
        val title: String,
        val titlePrefix: String,
        val userId: Int,
        val viewCount: Int,
        val winNum: Int,
        /**
         * 是否已过期
         */
        val timeOut: Int = 0,
        val isShowRecentWin: Int = 0,
)
