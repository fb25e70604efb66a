package com.zenderix.sport.post.model.bean

/**
 * As a data class, equals and hashCode compare all ten fields, not only id.
 */
data class PostUser(
    val content: String,//简介
    val fansCount: Int,//粉丝数量
    val followState: Int,
    val gender: Int,
    val icon: String,//头像
    val id: Int,//用户id
    val isShield: Int,//0 无效 1有效
    val name: String,//名字
    val postCount: Int,//帖子数量
    val subject: String
)
