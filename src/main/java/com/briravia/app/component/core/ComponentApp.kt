/*
 * Application base class whose startup wires app-wide services in a fixed order. It registers with
 * AppManager, starts the config job, sets up the file downloader, routing and the album image
 * engine. Termination hands cleanup back to AppManager.
 */
package com.briravia.app.component.core

import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.glide.AlbumImageEngine
import com.kyle.file.download.FileDownloadConfiguration
import com.kyle.file.download.FileDownloader
import com.calnomex.app.album.KAlbumCore

open class ComponentApp: MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // Registers before the other init steps, so anything they start can reach this app through
        // AppManager.
        AppManager.register(this)
        AppCfgManager.get().sendCfgJob()
        initFileDownloader()
        initARouter()
        initKAlbum()
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initKAlbum() {
        KAlbumCore.setImageEngine(AlbumImageEngine())
    }

    private fun initFileDownloader() {
        // At most three concurrent tasks, two retries and a 25-second connect timeout; files go
        // into the app's private files directory.
        FileDownloader.init(
            FileDownloadConfiguration.Builder(applicationContext).run {
                configDownloadTaskSize(3)
                configRetryDownloadTimes(2)
                configConnectTimeout(25000)
                configFileDownloadDir(applicationContext.filesDir.absolutePath)
                build()
            }
        )
        // UpdateAppListener receives status changes for every download handled by FileDownloader.
        FileDownloader.registerDownloadStatusListener(UpdateAppListener())
    }

    override fun onTerminate() {
        super.onTerminate()
        AppManager.onDestroy()
    }
}
