// Stand-in for the "kyle" file downloader (not served): status changes of a download, on the main thread.
package com.kyle.file.download.listener;

import com.kyle.file.download.DownloadFileInfo;

public interface OnFileDownloadStatusListener {
    void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo);

    /** downloadSpeed in KB/s, remainingTime in seconds (-1 when unknown). */
    void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime);

    void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo, FileDownloadStatusFailReason failReason);

    class FileDownloadStatusFailReason extends Exception {
        public static final String TYPE_URL_ILLEGAL = "url_illegal";
        public static final String TYPE_HTTP_STATUS = "http_status";
        public static final String TYPE_IO = "io";

        private final String url;
        private final String type;

        public FileDownloadStatusFailReason(String url, String message, String type, Throwable cause) {
            super(message, cause);
            this.url = url;
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
