/*
 * Shows a web page reached through COMPONENT_WEB or openUrl. It reads the TITLE and URL extras,
 * configures the WebView, loads the URL, and exposes this activity to page script as
 * "dispatchCallDevice". pageUrl is written at load and on every page start, and the bridge reads
 * it so that getUserToken gives the token only to pages on the app's h5 or api host. Back presses
 * walk the WebView history before closing. The view model's customer service result either opens
 * the WeChat service or shows an error, and dismisses loadingDialog in both cases.
 */
package com.briravia.app.component.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.briravia.app.component.core.CustomServiceManager
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.databinding.LkrActivityWebBinding
import com.briravia.app.component.db.userDao
import com.briravia.app.component.db.dao.token
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.openWeChatService
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast

@Route(path = RouterPath.COMPONENT_WEB)
class WebActivity : BaseBindingActivity<LkrActivityWebBinding>() {

    /**
     * Bound to the main looper so bridge calls such as goBack can run UI work on the main thread.
     */
    private val handler: Handler by lazy { Handler(mainLooper) }

    private val vm by lazy { ViewModelProvider(this)[WebViewModel::class.java] }

    private val loadingDialog by lazy { ProgressDialog(this) }

    /**
     * Set from page script through setActivityInfo; it stays 0 until then.
     */
    private var activityId = 0;

    /**
     * Set together with activityId by setActivityInfo; it starts at 0.
     */
    private var sourceType = 0;

    /** The page the web view shows; the bridge is called from another thread, so it is kept here. */
    @Volatile
    private var pageUrl: String? = null

    override fun getViewBinding(): LkrActivityWebBinding {
        return LkrActivityWebBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing TITLE extra leaves the back label empty.
        binding.tvBack.text = intent.getStringExtra(TITLE) ?: ""

        // Settings and the bridge are installed before initUrlSetting loads the page, so the first
        // page already has JavaScript and dispatchCallDevice.
        initWebSetting()
        initUrlSetting()

        bindWechatService()

        binding.tvBack.setOnClickListener {
            onBackPressed()
        }

        registerEvent()
    }

    private fun initUrlSetting() {
        val url = intent.getStringExtra(URL)
        // A null or empty URL loads nothing and leaves the title bar visible.
        if (url.isNullOrEmpty()) return

        // A query holding bar=1 hides the title group; any other value, or no bar parameter, keeps
        // it shown.
        val isHideTitle = Uri.parse(url).getQueryParameter(PARAM_TITLE_BAR)
        if (isHideTitle == "1") {
            binding.gTitle.gone()
        }

        // Set before loadUrl so the bridge can check the host even before onPageStarted fires.
        pageUrl = url
        binding.wvWeb.loadUrl(url)
    }

    private fun callJsShareFunction() {
        val callJsMethod = "javascript:notifyShareResult()"
        binding.wvWeb.loadUrl(callJsMethod)
    }

    private fun initWebSetting() {
        val settings = binding.wvWeb.settings
        // Page script and the bridge both need JavaScript, and DOM storage lets pages use
        // localStorage.
        settings.javaScriptEnabled = true

        settings.domStorageEnabled = true

        binding.wvWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Forwards the 0 to 100 load progress to the progress bar.
                binding.pbWeb.progress = newProgress
            }
        }

        binding.wvWeb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Tracks each navigation so that isOwnPage judges the page now loading, not the
                // first URL.
                pageUrl = url
                binding.pbWeb.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbWeb.gone()
            }
        }

        // Every @JavascriptInterface method of this activity becomes callable from page script on
        // the dispatchCallDevice object.
        binding.wvWeb.addJavascriptInterface(this, "dispatchCallDevice")
    }

    override fun onBackPressed() {
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun bindWechatService() {
        vm.wechatServiceLiveData.observe(this) {
            // Anything other than a success result shows its message as an error toast; a success
            // with null data does nothing more.
            if (it?.isSuccess.orFalse()) {
                it?.data?.let { wechatService ->
                    openWeChatService(wechatService)
                }
            } else {
                showErrorToast(it?.message)
            }
            // Runs after either branch, so the dialog closes whatever the outcome.
            loadingDialog.dismiss()
        }
    }

    /** The app's own pages: its h5 host and its api host. */
    private fun isOwnPage(url: String?): Boolean {
        // The hosts must match exactly, so a subdomain of the h5 host does not count. A null
        // pageUrl becomes an empty string with no host and returns false.
        val host = Uri.parse(url.orEmpty()).host ?: return false
        return host == Uri.parse(NetConstant.h5Host).host || host == NetConstant.apiHostUrl.host
    }

    @JavascriptInterface
    fun getUserToken(): String? {
        // The stored token goes only to the app's own hosts; any other page gets null.
        return if (isOwnPage(pageUrl)) token else null
    }

    @JavascriptInterface
    fun setActivityInfo(activityId: Int, sourceType: Int) {
        // Plain writes from the bridge thread; nothing in this class reads these fields back.
        this.activityId = activityId
        this.sourceType = sourceType
    }

    @JavascriptInterface
    fun goSeek() {
        finish()
    }

    @JavascriptInterface
    fun userLogin() {
        // Only clears the stored user info; the page stays open.
        userDao.clearUserInfo()
    }

    /**
     * The scheme check is case-sensitive on the parsed scheme. javascript:, file: or intent: URLs,
     * and URLs without a scheme, are ignored without any feedback. The title may be null.
     */
    @JavascriptInterface
    fun goUrl(title: String?, url: String) {
        // Only web pages open; the new page gets the bridge, and the token only if it is the app's own.
        if (Uri.parse(url).scheme in listOf("http", "https")) openUrl(this, title, url)

    }

    @JavascriptInterface
    fun goBack() {
        // Posted so that onBackPressed and the WebView history calls run on the main thread.
        handler.post {
            onBackPressed()
        }
    }

    @JavascriptInterface
    fun goCustomServices() {
        // Delegates entirely to CustomServiceManager; this call does not show loadingDialog.
        CustomServiceManager.get().getCustomServer()
    }

    @JavascriptInterface
    fun share(
        linkUrl: String, title: String, desc: String, cover: String,
        popTitle: String?, popSubTitle: String?,
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Extra keys for the intent; openUrl writes the same literals, "TITLE" and "URL", so the
         * two must stay in step.
         */
        const val TITLE = "TITLE"
        const val URL = "URL"
        /**
         * Query parameter that initUrlSetting reads to decide whether to hide the title bar.
         */
        private const val PARAM_TITLE_BAR = "bar"
    }

    private fun registerEvent() {

    }
}

/**
 * Opens WebActivity for a URL from any Context. A null url makes initUrlSetting load nothing, and
 * a null title leaves the back label empty.
 */
fun openUrl(context : Context, title : String?, url : String?){
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("URL", url)
    // Without NEW_TASK, startActivity throws when context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("TITLE", title)
    context.startActivity(intent)
}
