/*
 * Immutable video record holding an id, path, duration and cover, with data-class equality and
 * copy.
 */
package com.zenderix.sport.post.model.bean

data class VideoBo(
    val id: Int,
    val path: String,
    val duration: Int,
    val cover: String
)
