// Stand-in for the "kyle" file downloader (not served): where and how downloads run.
package com.kyle.file.download;

import android.content.Context;

import java.io.File;

public class FileDownloadConfiguration {
    final String fileDownloadDir;
    final int downloadTaskSize;
    final int retryDownloadTimes;
    final int connectTimeout;

    private FileDownloadConfiguration(Builder builder) {
        fileDownloadDir = builder.fileDownloadDir;
        downloadTaskSize = builder.downloadTaskSize;
        retryDownloadTimes = builder.retryDownloadTimes;
        connectTimeout = builder.connectTimeout;
    }

    public static class Builder {
        private String fileDownloadDir;
        private int downloadTaskSize = 2;
        private int retryDownloadTimes = 0;
        private int connectTimeout = 15000;

        public Builder(Context context) {
            fileDownloadDir = new File(context.getFilesDir(), "file_downloader").getAbsolutePath();
        }

        public Builder configFileDownloadDir(String dir) {
            fileDownloadDir = dir;
            return this;
        }

        public Builder configDownloadTaskSize(int size) {
            downloadTaskSize = size;
            return this;
        }

        public Builder configRetryDownloadTimes(int times) {
            retryDownloadTimes = times;
            return this;
        }

        public Builder configConnectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public FileDownloadConfiguration build() {
            return new FileDownloadConfiguration(this);
        }
    }
}
