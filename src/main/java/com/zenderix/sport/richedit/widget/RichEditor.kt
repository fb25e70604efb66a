/*
 * Runs a contenteditable HTML page, held in the class as a string, inside a WebView and bridges it
 * to Kotlin in both directions. Scripts for the page go through exec, which queues them until
 * onPageFinished marks the page ready and then replays them in order. The page calls back through
 * jsCallJavaObj: onTextChange carries the cleaned body HTML, and call dispatches to handlers added
 * with registerJSMethod. The html property caches the last body that was set or reported, so it
 * can be read before the page loads.
 */
package com.zenderix.sport.richedit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenderix.sport.richedit.core.ImageEdit
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 基于WebView的富文本编辑器：页面在代码里生成，内容改变、图片删除通过 jsCallJavaObj 回调到原生
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class RichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    interface OnTextChangeListener {
        fun onTextChange(text: String)
    }

    var onTextChangeListener: OnTextChangeListener? = null

    /**
     * 最近一次回报的正文html（不含删除按钮和进度条）
     */
    var html: String? = null
        private set

    private var isReady = false

    private val pendingJs = mutableListOf<String>()

    private val jsMethods = HashMap<String, (List<String>) -> Unit>()

    init {
        settings.javaScriptEnabled = true
        // The page script calls window.jsCallJavaObj, so this name must match it or no callbacks
        // arrive.
        addJavascriptInterface(JsBridge(), "jsCallJavaObj")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isReady = true
                ImageEdit.injectImageDel(this@RichEditor)
                // Replay keeps call order, so an early setHtml followed by insertHtml still
                // inserts into the set content; isReady is already true, so exec evaluates these
                // scripts instead of queuing them again.
                pendingJs.forEach { exec(it) }
                pendingJs.clear()
            }
        }
        loadDataWithBaseURL(null, EDITOR_PAGE, "text/html", "utf-8", null)
    }

    fun setEditorFontColor(color: Int) {
        // Example: color 0xFF3B87EB masked with 0xFFFFFF drops the alpha to 0x3B87EB, which
        // formats as #3B87EB for the editor's CSS color.
        exec("javascript:RE.setBaseTextColor('${String.format("#%06X", 0xFFFFFF and color)}');")
    }

    fun setHtml(contents: String?) {
        val body = contents ?: ""
        // html is updated at once so that bodyToHtml before the page is ready returns this
        // content; later, the page's change callback replaces it with the cleaned body.
        html = body
        exec("javascript:RE.setHtml(${quote(body)});")
    }

    fun insertHtml(contents: String) {
        exec("javascript:RE.insertHTML(${quote(contents)});")
    }

    /**
     * 读取当前正文html，结果在主线程回调
     */
    fun bodyToHtml(callback: (String) -> Unit) {
        // Before the page is ready, the callback runs synchronously with the cached html, which is
        // empty unless setHtml or a change report filled it.
        if (!isReady) {
            callback(html ?: "")
            return
        }
        // evaluateJavascript delivers the result JSON-encoded, so the string is decoded before
        // caching; a non-string result becomes an empty string.
        evaluateJavascript("RE.getHtml();") { value ->
            val body = JSONTokener(value ?: "null").nextValue() as? String ?: ""
            html = body
            callback(body)
        }
    }

    /**
     * 注册页面通过 jsCallJavaObj.call(method, args) 调用的原生方法
     */
    fun registerJSMethod(method: String, block: (List<String>) -> Unit) {
        // Registering the same method name again replaces the earlier handler.
        jsMethods[method] = block
    }

    fun exec(trigger: String) {
        if (isReady) {
            evaluateJavascript(trigger.removePrefix("javascript:"), null)
        } else {
            pendingJs.add(trigger)
        }
    }

    /**
     * 模板里为单引号字符串写的 \' 还原成 '，再整体转成JS字符串
     */
    private fun quote(contents: String): String = JSONObject.quote(contents.replace("\\'", "'"))

    private inner class JsBridge {
        @JavascriptInterface
        fun onTextChange(text: String?) {
            // JavaScript interface methods run on a WebView background thread, so this update is
            // posted to the UI thread.
            post {
                val body = text ?: ""
                html = body
                onTextChangeListener?.onTextChange(body)
            }
        }

        @JavascriptInterface
        fun call(method: String?, args: Array<String?>?) {
            post {
                // An unknown method name is ignored, and null args are dropped, so indices can
                // shift: the args a, null, b arrive as a, b.
                jsMethods[method]?.invoke(args?.filterNotNull() ?: emptyList())
            }
        }
    }

    private companion object {
        /**
         * RE.decorate makes each .img-box non-editable and adds a delete button and a progress bar
         * only where they are missing, so repeated calls add no duplicates. RE.getHtml strips
         * those added elements from a clone, which keeps them out of html. updateProgress(id, 40)
         * shows a 40% bar, and 100 or more hides the bar.
         */
        const val EDITOR_PAGE = """<!DOCTYPE html>
<html><head>
<meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=no">
<style>
html, body { margin: 0; padding: 0; }
#editor { min-height: 200px; padding: 12px 16px; outline: none; font-size: 16px; line-height: 1.6; word-wrap: break-word; }
#editor:empty:before { content: attr(placeholder); color: #BBBBBB; }
.img-box { position: relative; margin: 8px 0; }
.image-remove { position: absolute; top: 6px; right: 6px; width: 22px; height: 22px; border-radius: 11px; background: rgba(0,0,0,0.5); }
.image-remove:before { content: "\00d7"; color: #FFFFFF; display: block; text-align: center; line-height: 22px; }
.myBar { position: absolute; left: 0; bottom: 0; height: 3px; width: 0; background: #3B87EB; }
</style>
</head><body>
<div id="editor" contenteditable="true"></div>
<script>
var RE = {};
RE.editor = document.getElementById('editor');
RE.decorate = function() {
    var boxes = RE.editor.querySelectorAll('.img-box');
    for (var i = 0; i < boxes.length; i++) {
        var box = boxes[i];
        box.setAttribute('contenteditable', 'false');
        if (!box.querySelector('.image-remove')) {
            var del = document.createElement('div');
            del.className = 'image-remove';
            del.setAttribute('onclick', "removeImage('del', '" + box.id + "', '" + box.getAttribute('src') + "')");
            box.appendChild(del);
        }
        if (!box.querySelector('.myBar')) {
            var bar = document.createElement('div');
            bar.className = 'myBar';
            box.appendChild(bar);
        }
    }
};
RE.getHtml = function() {
    var copy = RE.editor.cloneNode(true);
    var extra = copy.querySelectorAll('.image-remove, .myBar');
    for (var i = 0; i < extra.length; i++) extra[i].parentNode.removeChild(extra[i]);
    return copy.innerHTML;
};
RE.changed = function() { window.jsCallJavaObj.onTextChange(RE.getHtml()); };
RE.setHtml = function(contents) { RE.editor.innerHTML = contents; RE.decorate(); RE.changed(); };
RE.insertHTML = function(contents) { RE.editor.focus(); document.execCommand('insertHTML', false, contents); RE.decorate(); RE.changed(); };
RE.setBaseTextColor = function(color) { RE.editor.style.color = color; };
var updateProgress = function(id, progress) {
    var box = document.getElementById(id);
    var bar = box ? box.querySelector('.myBar') : null;
    if (bar) { bar.style.width = progress + '%'; bar.style.display = progress >= 100 ? 'none' : 'block'; }
};
RE.editor.addEventListener('input', RE.changed);
</script>
</body></html>"""
    }
}
