/*
 * Sets up app-wide services when the process starts: crash reporting, IM, the event bus logger and
 * the social pre-init run on the main thread, and the remaining setup moves to a background
 * thread. The stored protocol-agreement flag (1 means agreed, default 0) is passed to the social
 * manager. The same flag gates OAID, one-key login and social init, which MainActivity runs later
 * if the user agrees after launch.
 */
package com.briravia.sport

import com.briravia.app.component.core.ComponentApp
import com.briravia.app.component.db.SPUtils
import com.briravia.app.user.core.OneKeyLoginCore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.im.IMCore
import com.zenderix.sprot.app.social.LkrSocialManager
import com.tencent.bugly.crashreport.CrashReport
import com.calnomex.app.ijkplayer.VideoProxyCache
import java.util.concurrent.Executors

class SportApp : ComponentApp() {

    override fun onCreate() {
        super.onCreate()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
        initIM()
        LiveEventBus.config().enableLogger(false)
        LkrSocialManager.preInit(false)
        val isAgreeProtocol =
            SPUtils.getValue(this, "sportProtocolAgreeState", 0) == 1
        LkrSocialManager.setPolicyGrantResult(isAgreeProtocol)
        // sysInit runs off the main thread, so onCreate returns before the video cache and login
        // setup finish.
        Executors.newSingleThreadExecutor().submit {
            sysInit()
        }

    }

    private fun initIM() {
        IMCore.initIm(applicationContext)
    }

    private fun sysInit() {
        OneKeyLoginCore.get().enableMacPermission(false)
        VideoProxyCache.getInstance().init(applicationContext)
        // The flag is read again here with the same key and default 0, so any value other than 1
        // counts as not agreed.
        val isAgreeProtocol =
            SPUtils.getValue(this, "sportProtocolAgreeState", 0) == 1
        if (isAgreeProtocol) {
            LkrSocialManager.initOaid()
            OneKeyLoginCore.get().initOneKeyLogin(applicationContext)
            LkrSocialManager.initSocial()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        LkrSocialManager.onDestroy()
        OneKeyLoginCore.onDestroy()
    }
}
