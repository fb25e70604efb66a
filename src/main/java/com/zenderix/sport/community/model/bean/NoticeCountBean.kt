package com.zenderix.sport.community.model.bean

/**
 * 0 需要通知的数量
 * favoriteCount 喜欢数量
 * forecastCount 先行号数量
 *noticeCount 通知提醒的数量
 remindCount 赛事提醒的数量
 total 总数
 */
data class NoticeCountBean(
    val favoriteCount: Int,
    val forecastCount: Int,
    val noticeCount: Int,
    val remindCount: Int,
    val total: Int
)
