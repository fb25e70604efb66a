/*
 * Pairs a path string with a url string; equality compares both.
 */
package com.zenderix.sport.richedit.model.bean

data class MediaUpload(val path: String, val url: String)
