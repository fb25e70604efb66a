/*
 * Turns file-download callbacks into DownloadEvent posts on LiveEventBus, each tagged with a
 * numeric status, and starts APK installation once a download completes. The preparing,
 * downloading, completed and failed callbacks post 2, 4, 5 and 7; any other callback keeps the
 * base class behaviour. All events go through changeDownloadStatus, so every event has the same
 * fields.
 */
package com.briravia.app.component.core

import com.briravia.app.component.bean.event.DownloadEvent
import com.briravia.app.component.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyle.file.download.DownloadFileInfo
import com.kyle.file.download.listener.OnFileDownloadStatusListener
import com.kyle.file.download.listener.simple.OnSimpleFileDownloadStatusListener

class UpdateAppListener : OnSimpleFileDownloadStatusListener() {

    override fun onFileDownloadStatusDownloading(
        downloadFileInfo: DownloadFileInfo,
        downloadSpeed: Float,
        remainingTime: Long
    ) {
        // The speed is truncated from Float to Long, so 1234.9 becomes 1234.
        this.changeDownloadStatus(downloadFileInfo, 4, downloadSpeed.toLong())
    }

    override fun onFileDownloadStatusCompleted(downloadFileInfo: DownloadFileInfo) {
        this.changeDownloadStatus(downloadFileInfo, 5, 0)
        // The completed event is posted before installation is launched on the downloaded file's
        // path.
        AppUtils.installApk(AppManager.context, downloadFileInfo.filePath)
    }

    override fun onFileDownloadStatusPreparing(downloadFileInfo: DownloadFileInfo) {
        this.changeDownloadStatus(downloadFileInfo, 2, 0)
    }

    override fun onFileDownloadStatusFailed(
        url: String?,
        downloadFileInfo: DownloadFileInfo,
        failReason: OnFileDownloadStatusListener.FileDownloadStatusFailReason?
    ) {
        // The url and failReason are not passed on, so listeners see only status 7 with speed 0.
        this.changeDownloadStatus(downloadFileInfo, 7, 0)
    }

    /**
     * Each event carries the download's url, file path, total size and downloaded size as read at
     * call time, along with the given status and speed.
     */
    fun changeDownloadStatus(downloadFileInfo: DownloadFileInfo, status: Int, speed: Long) {
        LiveEventBus.get(DownloadEvent::class.java).post(
            DownloadEvent(
                downloadFileInfo.url,
                status, downloadFileInfo.filePath, speed,
                downloadFileInfo.fileSizeLong, downloadFileInfo.downloadedSizeLong
            )
        )
    }

}
