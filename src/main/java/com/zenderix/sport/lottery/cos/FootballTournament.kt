/*
 * Football filters; JZ and BD carry different type numbers than in EmLotteryType.
 */
package com.zenderix.sport.lottery.cos

enum class FootballTournament(val type: Int, val typeName: String) {
    ALL(0, "全部"),
    HOT(1, "热门"),
    JZ(3, "竞足"),
    BD(2, "北单")
}
