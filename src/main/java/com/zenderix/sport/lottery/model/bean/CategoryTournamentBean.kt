/*
 * One sport category with its id, name and tournament list. The list may be null, not just empty.
 */
package com.zenderix.sport.lottery.model.bean

data class CategoryTournamentBean(
    /**
     * 体彩项目id
     */
    val categoryId: Int,
    /**
     * 体彩项目名称
     */
    val categoryName: String,
    /**
     * 体彩项目联赛列表
     */
    val sportsTournament: MutableList<Tournament>?
)
