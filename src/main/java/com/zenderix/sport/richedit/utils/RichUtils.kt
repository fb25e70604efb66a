/*
 * Pulls image sources and plain text out of an HTML string using two regular expressions.
 */
package com.zenderix.sport.richedit.utils

/**
 * 富文本内容解析
 */
object RichUtils {
    /**
     * Group 1 captures a quoted src value in single or double quotes and stops at the first quote
     * of either kind.
     */
    private val imgSrcRegex = "<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]".toRegex(RegexOption.IGNORE_CASE)

    private val tagRegex = "<[^>]*>".toRegex()

    /**
     * 按出现顺序取出html中所有img标签的src
     */
    fun returnImageUrlsFromHtml(html: String?): List<String> {
        html ?: return emptyList()
        return imgSrcRegex.findAll(html).map { it.groupValues[1] }.toList()
    }

    /**
     * 去掉html标签和空白实体，只留下文字
     */
    fun returnOnlyText(html: String): String {
        return tagRegex.replace(html, "").replace("&nbsp;", " ").trim()
    }
}
