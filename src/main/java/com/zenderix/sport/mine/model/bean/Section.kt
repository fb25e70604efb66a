package com.zenderix.sport.mine.model.bean

/**
 * 通知栏目实体类
 */
data class Section(
    val endColor: String,
    val icon: String,
    val id: Int,
    val name: String,
    val startColor: String,
    val titleColor: String
)
