/*
 * Read-only preview arguments; totalMedia defaults to 0, maxSelect to 1.
 */
package com.calnomex.app.album.model

data class PreviewData(
    val bucketId: Long?,
    val paddingId: Long,
    val position: Int,
    val totalMedia: Int = 0,
    val maxSelect: Int = 1,
    val selectList: List<String>,
    val loadMedia: List<MediaHelper>?
)
