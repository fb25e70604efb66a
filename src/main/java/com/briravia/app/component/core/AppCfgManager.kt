/*
 * Fetches a remote JSON configuration, stores its domain and upload-limit values in preferences,
 * and decides whether to show an update popup. A check starts from sendCfgJob or checkAppUpdate:
 * checkState becomes 0 and an UpdateEvent is posted, then sendCheck runs the request on an IO
 * thread, sets checkState to 1 or 2 and posts again. When the fetched version code is above the
 * installed one and checkUpdate is set, showUpdateDialog is posted to the main thread, where it
 * clears checkUpdate and throttles the popup by the alert cycle saved from the config. The
 * volatile flags are written from both the IO thread and the main thread.
 */
package com.briravia.app.component.core

import android.os.Handler
import android.os.Looper
import com.briravia.app.component.bean.AppCfgBean
import com.briravia.app.component.bean.event.UpdateEvent
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.utils.AppUtils
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.AppUpdatePopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import kotlin.math.abs

/**
 * 配置文件管理
 */
class AppCfgManager {

    /**
     * Last successfully fetched config; null until a response with a non-null body arrives, and a
     * later failed check leaves the old value in place.
     */
    var appCfgBean: AppCfgBean? = null
    //检测状态 -1未检测，0开始检测，1检测到文件(但不一定升级)，2无网络或获取不到配置文件
    @Volatile var checkState = -1
    /**
     * Cleared only inside showUpdateDialog, so if the fetched version is not newer it stays true
     * for the next check.
     */
    @Volatile var checkUpdate = false//是否需要检测升级
    @Volatile var isUpdateAlert = false//是否需要弹出升级
    /**
     * Main-looper handler so the popup is built on the UI thread while sendCheck runs on
     * Dispatchers.IO.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val api: AppCfgNetApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://config-host.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient().newBuilder().build())
            .build()
            .create(AppCfgNetApi::class.java)
    }

    companion object {
        private const val SP_UPDATE_ALERT_CYCLE = "spUpdateAlertCycle"

        private var manager: AppCfgManager? = null
            get() {
                // Reached only through the synchronized get(), so concurrent first calls create a
                // single instance.
                if (field == null)
                    field = AppCfgManager()
                return field
            }

        @Synchronized
        fun get(): AppCfgManager {
            return manager!!
        }
    }

    /**
     * 需要开始任务就调用
     */
    fun sendCfgJob() {
        // A check already in flight (state 0) blocks a new one; states -1, 1 and 2 all let a fresh
        // request start.
        if (checkState != 0) {
            checkState = 0
            postUpdateEvent()
            GlobalScope.launch {
                sendCheck()
            }
        }
    }

    suspend fun sendCheck() {
        withContext(Dispatchers.IO) {
            // The current time as the t query parameter makes each request URL differ.
            val call = api.getAppCfgJson(System.currentTimeMillis())
            try {
                val response = call.execute()
                if (response != null) {
                    checkState = if (response.isSuccessful && response.body() != null) {
                        appCfgBean = response.body()
                        //更新域名
                        updateDomain()
                        //是否升级
                        if (appCfgBean!!.android_version_code > AppUtils.getVersionCode(AppManager.context) && checkUpdate) {
                            handler.post { showUpdateDialog() }
                        }
                        1
                    } else {
                        2
                    }
                    postUpdateEvent()
                }
            } catch (e: Exception) {
                // Any exception, including a network failure, ends the check in state 2 and
                // notifies observers.
                checkState = 2
                postUpdateEvent()
            }
        }
    }

    /**
     * 获取到配置之后更新sp里保存的域名地址
     */
    private fun updateDomain() {
        appCfgBean?.let {
            // The alert cycle is read back in showUpdateDialog as seconds.
            SPUtils.saveValue(AppManager.application, SP_UPDATE_ALERT_CYCLE, it.android_alert_cycle)
            SPUtils.saveValue(AppManager.application, "testDomain", it.test_domain)
            SPUtils.saveValue(AppManager.application, "prodDomain", it.prod_domain)
            SPUtils.saveValue(AppManager.application, "testUploadDomain", it.test_file_domain)
            SPUtils.saveValue(AppManager.application, "prodUploadDomain", it.prod_file_domain)
            SPUtils.saveValue(
                AppManager.application,
                "uploadMaxImageLength",
                it.upload_img_max_size
            )
            SPUtils.saveValue(
                AppManager.application,
                "uploadMaxVideoLength",
                it.upload_video_max_size
            )
        }
    }

    fun hasNewVersion(): Boolean {
        // With no config yet the remote version counts as 0, so this is false until a fetch
        // succeeds.
        return (appCfgBean?.android_version_code ?: 0) > AppUtils.getVersionCode(AppManager.context)
    }

    /**
     * 检测升级
     */
    fun checkAppUpdate(isUpdateAlert: Boolean? = false) {
        // Flags are set before sendCfgJob; if a check is already running, no new one starts, but
        // the running one still sees checkUpdate when its response arrives.
        checkUpdate = true
        this.isUpdateAlert = orFalse(isUpdateAlert)
        sendCfgJob()
    }

    private fun showUpdateDialog() {
        checkUpdate = false
        val lastTime =
            SPUtils.getValue(AppManager.application, "sportUpdateLastShowTime", 0L) ?: 0L
        // Shows when the update is forced, when the caller asked for an alert, or when the time
        // since the last show exceeds the cycle; e.g. a 3600-second cycle gives 3,600,000 ms, so a
        // show 2 hours ago qualifies, and abs makes a saved time in the future count by its
        // distance too.
        if (orFalse(appCfgBean?.android_force)
            || isUpdateAlert || (abs(System.currentTimeMillis() - lastTime) > ((SPUtils.getValue(
                AppManager.application,
                SP_UPDATE_ALERT_CYCLE,
                3600
            ) ?: 3600) * 1000))
        ) {
            // Resetting the alert flag and saving the show time makes the next non-forced check
            // wait a full cycle.
            isUpdateAlert = false
            SPUtils.saveValue(
                AppManager.application,
                "sportUpdateLastShowTime",
                System.currentTimeMillis()
            )
            appCfgBean?.let {
                // With no tracked activity nothing is shown, although the show time is already
                // saved.
                AppManager.peekActivity()?.let { context ->
                    XPopup.Builder(context)
                        .dismissOnBackPressed(!it.android_force)
                        .dismissOnTouchOutside(!it.android_force)
                        .popupWidth(320.dp.toInt())
                        .popupHeight(450.dp.toInt())
                        .asCustom(AppUpdatePopup(context, it))
                        .show()
                }
            }
        }
    }

    interface AppCfgNetApi {
        @GET("cfg.json")
        fun getAppCfgJson(@Query("t") t: Long): Call<AppCfgBean>
    }

    private fun postUpdateEvent() {
        // Observers of UpdateEvent receive the current checkState on each transition.
        LiveEventBus.get(UpdateEvent::class.java).post(UpdateEvent(checkState))
    }
}
