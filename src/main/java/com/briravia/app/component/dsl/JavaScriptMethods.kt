/*
 * Exposes a name-keyed table of handlers to web page scripts, which call a handler by name with
 * optional string arguments and get its result back as text.
 */
package com.briravia.app.component.dsl

import android.webkit.JavascriptInterface

/**
 *
 * JavaScriptInterface for WebView
 *
 */
class JavaScriptMethods {

    internal val methods: HashMap<String, (Array<String>) -> Any?> by lazy { HashMap() }
    /**
     * An unregistered name yields the string "null".
     */
    @JavascriptInterface
    fun call(method: String): String = methods[method]?.invoke(arrayOf()).toString()

    @JavascriptInterface
    fun call(method: String, params: Array<String>): String = methods[method]?.invoke(params).toString()
}
