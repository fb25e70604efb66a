/*
 * Helpers for suffix trimming, readable byte sizes, URL paths and plain text from HTML.
 */
package com.briravia.app.component.utils

import com.briravia.app.component.dsl.orFalse

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun String.trimLast(str: String): String {
    var result = this
    // The suffix is removed repeatedly, so "a//".trimLast("/") gives "a".
    while (result.endsWith(str)) {
        result = result.removeSuffix(str)
    }
    return result
}

fun readableFileSize(size: Long): String {
    if (size <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // For example, 1536 gives a log ratio near 1.06, so the group is 1, and 1536/1024 formats as
    // 1.5KB.
    val digitGroups: Int = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        size / 1024.0.pow(digitGroups.toDouble())
    ) + units[digitGroups]
}

/**
 * 从带host的url链接中获取到path这段链接 如：http://host.example/static/img.png --> /static/img.png
 */
fun getPathFromUrl(url: String?): String {
    return if (url?.startsWith("http").orFalse() && url != null) {
        // Searching from index 8 passes the scheme's double slash, so the next slash starts the
        // path, and a URL without one gives an empty string.
        val pathStart = url.indexOf("/", 8)
        if (pathStart < 0) "" else url.substring(pathStart)
    } else ""
}

fun getStringFromHtml(htmlStr: String?): String {
    var str = ""
    htmlStr?.let {
        // Removes all whitespace, including spaces between words, before stripping tags and
        // &nbsp;. Null input gives "".
        val onlyStr = it.replace(Regex("\\s*|\t|\r|\n"), "")
        str = onlyStr.replace(Regex("<[^>]*>"), "").replace("&nbsp;", "")
    }
    return str
}
