/*
 * A WebView that, when built with XML attributes, enables JavaScript and DOM storage, consumes
 * long clicks and reports loading and finished states to loadStateListener. loadBody wraps an HTML
 * fragment in a page whose window.onload calls the object registered under JSCallJavaObj with
 * LOAD_FINISH. registerJSMethod stores handlers by name in jsInterface's methods map. The
 * context-only constructor does none of this setup.
 */
package com.briravia.app.component.dsl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
open class WebViewExt : WebView {

    var loadStateListener: WebLoadStateListener? = null

    /**
     * Created on first use; the attrs constructor forces it when it adds the interface.
     */
    private val jsInterface by lazy { JavaScriptMethods() }

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Returning true consumes the long click, so WebView's own long-press handling does not
        // run.
        setOnLongClickListener { true }
        addJavascriptInterface(jsInterface, JSCallJavaObj)
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Fires for each navigation the page attempts; super returns false, so the WebView
                // still loads the URL itself.
                loadStateListener?.onWebContentLoading()
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadStateListener?.onWebContentLoadFinish()
            }
        }
    }

    /**
     * The onload script signals the finished page through the JavaScript bridge, in addition to
     * onPageFinished.
     */
    private fun makeHtml(body: String): String {
        return """
            <!DOCTYPE html PUBLIC "-//W3C//DTD XHTML 1.0 Transitional//EN"
                    "http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd">
            <html xmlns="http://www.w3.org/1999/xhtml">
            <script>
            window.onload=function(){
                  var a=window.$JSCallJavaObj.call("$LOAD_FINISH")     
            }
            </script>
            <body style="margin: 0; padding: 0; line-height:1.5em">
            $body
            </body>
            </html>
        """.trimIndent()
    }

    fun loadBody(body: String) {
        // Not loadData: that reads its text as a URL, where a '#' ends the page and '%' starts an escape.
        loadDataWithBaseURL(null, makeHtml(body), "text/html", "UTF-8", null)
    }

    /**
     * 注册Js代理方法以便Js回调
     */
    fun registerJSMethod(method: String, block: (Array<String>) -> Any?) {
        jsInterface.methods[method] = block
    }

}
