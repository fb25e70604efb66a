/*
 * Immutable banner entry holding an image, title, link target and position number.
 */
package com.zenderix.sport.lottery.model.bean

data class LotteryBannerBean(
    val img: String,
    val position: Int,
    val title: String,
    val url: String
)
