/*
 * Immutable record of an activity's share icon, title, memo and URL.
 */
package com.zenderix.sport.lottery.model.bean

data class Share(
    val activityId: Int,
    val shareIcon: String,
    val shareMemo: String,
    val shareTitle: String,
    val shareUrl: String
)
