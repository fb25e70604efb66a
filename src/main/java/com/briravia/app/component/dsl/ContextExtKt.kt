/*
 * Routes URL strings either to a web page launcher or to in-app pages opened by a view intent. It
 * also unwraps incoming view intents whose target link travels in a query parameter. runViewIntent
 * feeds runUrl, which picks a route by prefix and hands scheme links to runSportHost.
 */
package com.briravia.app.component.dsl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.briravia.app.component.R
import com.briravia.app.component.bean.WechatService
import com.briravia.app.component.core.router.launchWebUrl
import com.briravia.app.component.utils.findAppCompActivity

/**
 * 常用方法
 */

/**
 * 关闭当前Activity
 */
fun Context.finish() {
    findAppCompActivity(this)?.finish()
}

/**
 * 通过 scheme 打开应用内页面
 *
 * @param url
 *
 */
fun Context.runSportHost(url: String?) {
    url?.let {
        try {
            val uri = Uri.parse(it)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Only the main path reuses an existing instance and clears the activities above it.
            // NEW_TASK also lets a non-activity context start it.
            if (uri.path == getString(R.string.path_main)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A failed parse or a missing handler is caught and ignored, so the call then opens
            // nothing.
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}

/**
 * 处理跳转到，网页，app内部调整的一些跳转规则
 *
 * @param url
 * @param title
 */
fun Context.runUrl(url: String?, title: String? = null) {
    if (url != null) {
        val homeScheme = getString(R.string.sport_scheme)
        // The "http" prefix also matches "https". A URL that matches neither branch is ignored.
        if (url.startsWith("http") || url.startsWith("www.")) {
            launchWebUrl(url, title.orEmpty())
        } else if (url.startsWith(homeScheme)) {
            runSportHost(url)
        }
    }
}

/**
 * The renamed JVM name is needed because this function and the Context extension above compile to
 * the same JVM signature.
 */
@JvmName("runUrlFrom")
fun runUrl(context: Context, url: String?, title: String? = null) = context.runUrl(url, title)

/**
 * 处理，router跳转规则
 */
fun AppCompatActivity.runViewIntent() {
    if (intent.action == Intent.ACTION_VIEW) {
        val data = intent.data
        if (data != null) {
            val param = getString(R.string.open_link)
            data.getQueryParameter(param)?.let {
                val buildUpon = Uri.parse(it).buildUpon()
                // For example, a link with queries P=X, a=1 and b=2, where P is the open_link
                // name, becomes X with a=1 and b=2 appended.
                data.queryParameterNames.forEach { key ->
                    if (key != param)
                        buildUpon.appendQueryParameter(key, data.getQueryParameter(key))
                }
                runUrl(buildUpon.toString())
            }
        }
    }
}

fun Context.openWeChatService(wechatService: WechatService) {
}
