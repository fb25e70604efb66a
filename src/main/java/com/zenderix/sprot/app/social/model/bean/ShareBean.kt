package com.zenderix.sprot.app.social.model.bean

/**
 * Immutable share data from getMatchShare; use copy() to change a field.
 */
data class ShareBean(
    val activityId: Int,
    val qrImage: String, // 二维码链接
    val shareIcon: String, // 分享图标
    val shareMemo: String, // 分享描述
    val shareTitle: String, // 分享标题
    val shareUrl: String // 分享地址
)
