/*
 * Basketball tournament filters, each pairing a numeric type with its display label.
 */
package com.zenderix.sport.lottery.cos

enum class BasketballTournament(val type: Int, val typeName: String) {
    ALL(0, "全部"),
    HOT(1, "热门"),
    JL(4, "竞篮")
}
