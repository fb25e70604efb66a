package com.zenderix.sport.mine.model.bean

/**
 * @Description 我的主页 动态 关注数 粉丝数 文章数
 *
 */
data class MineTrendsCountBean(val focusCount:Int,
                               val passivelyFocusCount:Int,
                               val trendsCount:Int,
                               val postCount:Int)
