/*
 * Immutable, serializable report reason with an id, title, icon, sort value, status and creation
 * time.
 */
package com.zenderix.sport.comment.model.bean

import java.io.Serializable

data class ReportReasonBean(
    val createdAt: Int,
    val icon: String,
    val id: Int,             // 举报原因id
    val sort: Int,
    val status: Int,         // 状态
    val title: String        // 举报原因
) : Serializable
