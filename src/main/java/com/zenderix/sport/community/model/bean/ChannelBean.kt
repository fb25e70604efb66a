package com.zenderix.sport.community.model.bean

import java.io.Serializable

/**
 * 频道
 */
data class ChannelBean(
    val code: String,
    val icon: String,
    val iconEffect: String,
    val id: Int,
    val isDefault: Int,
    val sort: Int,
    val title: String
) : Serializable {
}
