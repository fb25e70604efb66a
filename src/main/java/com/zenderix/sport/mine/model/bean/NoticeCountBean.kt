package com.zenderix.sport.mine.model.bean

/**
 * @Description 提醒、通知、收藏接口的数据
 *
 */
data class NoticeCountBean(val favoriteCount: Int,
                           val forecastCount: Int,
                           val noticeCount: Int,
                           val remindCount: Int,
                           val total: Int)
