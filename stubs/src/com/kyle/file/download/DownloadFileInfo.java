// Stand-in for the "kyle" file downloader (not served): the state of one url's download.
package com.kyle.file.download;

public class DownloadFileInfo {
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PREPARING = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_DOWNLOADING = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_ERROR = 7;

    private final String url;
    private final String fileDir;
    private final String fileName;
    volatile long fileSize;
    volatile long downloadedSize;
    volatile int status;

    DownloadFileInfo(String url, String fileDir, String fileName) {
        this.url = url;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    /** A copy of the current state, handed to listeners. */
    DownloadFileInfo snapshot() {
        DownloadFileInfo copy = new DownloadFileInfo(url, fileDir, fileName);
        copy.fileSize = fileSize;
        copy.downloadedSize = downloadedSize;
        copy.status = status;
        return copy;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return fileDir + "/" + fileName;
    }

    public long getFileSizeLong() {
        return fileSize;
    }

    public long getDownloadedSizeLong() {
        return downloadedSize;
    }

    public int getStatus() {
        return status;
    }
}
