/*
 * Runs JavaScript on a WebView from any thread. runOnUiThread posts to the main looper when called
 * off it and runs inline otherwise. executeJS uses evaluateJavascript with an optional result
 * callback on KitKat and up, and loadUrl below that.
 */
@file:JvmName("WebViewExtKt")

package com.briravia.app.component.dsl

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView

const val JSCallJavaObj = "jsCallJavaObj"

const val LOAD_FINISH = "loadFinish"

fun WebView.executeJS(trigger: String, block: ((value: String) -> Unit)? = null) {
    runOnUiThread {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this@executeJS.evaluateJavascript(trigger, block?.let {
                ValueCallback<String> { value -> it(value) }
            })
        } else {
            this@executeJS.loadUrl(trigger)
        }
    }
}

fun runOnUiThread(action: Runnable) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post(action)
    } else {
        action.run()
    }
}
