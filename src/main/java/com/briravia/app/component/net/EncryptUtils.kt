/*
 * Builds a request signature from a URL: its non-empty query values, sorted by key, are
 * concatenated, the salt's MD5 is appended, and the whole string is hashed with MD5.
 */
package com.briravia.app.component.net

import android.net.Uri

fun lkrParamsEncrypt(url: String): String {
    val params = mutableMapOf<String, String>()
    // A non-empty t already in the URL overwrites this timestamp.
    params["t"] = System.currentTimeMillis().toString()
    //获取原始参数
    Uri.parse(url)?.let {
        uri ->
        uri.queryParameterNames?.forEach { k ->
            uri.getQueryParameter(k)?.takeIf {
                it.isNotEmpty()
            }?.let {
                params[k] = it
            }
        }
    }
    val sortedParams = StringBuffer()
    // Only values are joined, without keys or separators; e.g. a=1, b=2, t=9 gives "129".
    val map = params.entries.sortedBy { it.key }.associate { it.key to it.value }
    map.forEach {
        it.value.takeIf { it.isNotEmpty() }?.let { sortedParams.append(it) }
    }
    sortedParams.append(
        MD5.toMd5("YOUR_SIGN_SALT")
    )
    return MD5.toMd5(sortedParams.toString())
}
