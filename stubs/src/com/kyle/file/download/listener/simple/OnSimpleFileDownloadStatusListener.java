// Stand-in for the "kyle" file downloader (not served): a status listener to override only what is needed.
package com.kyle.file.download.listener.simple;

import com.kyle.file.download.DownloadFileInfo;
import com.kyle.file.download.listener.OnFileDownloadStatusListener;

public class OnSimpleFileDownloadStatusListener implements OnFileDownloadStatusListener {
    @Override
    public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
    }

    @Override
    public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {
    }

    @Override
    public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
    }

    @Override
    public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime) {
    }

    @Override
    public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
    }

    @Override
    public void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo, FileDownloadStatusFailReason failReason) {
    }
}
