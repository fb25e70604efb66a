/*
 * Immutable share data; being Serializable lets it travel inside a serialized PostBean.
 */
package com.zenderix.sport.post.model.bean

import java.io.Serializable

data class ShareBean(
    val activityId: Int,
    val shareIcon: String,
    val shareMemo: String,
    val shareTitle: String,
    val shareUrl: String
) : Serializable
