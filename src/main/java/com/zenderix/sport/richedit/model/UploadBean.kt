/*
 * Immutable record of six strings for one upload, made Java-serializable.
 */
package com.zenderix.sport.richedit.model

import java.io.Serializable

data class UploadBean(
    val name: String,
    val url: String,
    val tag: String,
    val key: String,
    val domain: String,
    val cover: String
) : Serializable
