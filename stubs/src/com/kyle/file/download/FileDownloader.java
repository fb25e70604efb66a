// Stand-in for the "kyle" file downloader (not served): downloads urls over HTTP(S) into the configured folder.
package com.kyle.file.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kyle.file.download.listener.OnFileDownloadStatusListener;
import com.kyle.file.download.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloader {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private static FileDownloadConfiguration configuration;
    private static ExecutorService executor;
    private static final Map<String, DownloadFileInfo> downloadFiles = new ConcurrentHashMap<>();
    private static final List<OnFileDownloadStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static void init(FileDownloadConfiguration config) {
        if (executor != null) executor.shutdown();
        configuration = config;
        executor = Executors.newFixedThreadPool(config.downloadTaskSize, runnable -> {
            Thread thread = new Thread(runnable, "file-downloader");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static DownloadFileInfo getDownloadFile(String url) {
        return url == null ? null : downloadFiles.get(url);
    }

    /**
     * Queues the url. A url already waiting or downloading is left alone; a completed one whose file is still
     * there is reported completed again; otherwise it is downloaded afresh.
     */
    public static void start(String url) {
        if (url == null || url.isEmpty()) return;
        DownloadFileInfo info = downloadFiles.get(url);
        if (info != null && info.status == DownloadFileInfo.STATUS_COMPLETED && new File(info.getFilePath()).exists()) {
            DownloadFileInfo copy = info.snapshot();
            post(listener -> listener.onFileDownloadStatusCompleted(copy));
            return;
        }
        if (info != null && info.status != DownloadFileInfo.STATUS_ERROR && info.status != DownloadFileInfo.STATUS_COMPLETED) {
            return;
        }
        DownloadFileInfo fresh = new DownloadFileInfo(url, configuration.fileDownloadDir, fileNameOf(url));
        downloadFiles.put(url, fresh);
        setStatus(fresh, DownloadFileInfo.STATUS_WAITING);
        executor.execute(() -> download(fresh));
    }

    private static String fileNameOf(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? "download_" + Integer.toHexString(url.hashCode()) : name;
    }

    private static void download(DownloadFileInfo info) {
        FileDownloadStatusFailReason reason = null;
        for (int attempt = 0; attempt <= configuration.retryDownloadTimes; attempt++) {
            try {
                transfer(info);
                setStatus(info, DownloadFileInfo.STATUS_COMPLETED);
                return;
            } catch (FileDownloadStatusFailReason e) {
                reason = e;
                if (FileDownloadStatusFailReason.TYPE_URL_ILLEGAL.equals(e.getType())) break;
            }
        }
        info.status = DownloadFileInfo.STATUS_ERROR;
        FileDownloadStatusFailReason failReason = reason;
        DownloadFileInfo copy = info.snapshot();
        post(listener -> listener.onFileDownloadStatusFailed(info.getUrl(), copy, failReason));
    }

    private static void transfer(DownloadFileInfo info) throws FileDownloadStatusFailReason {
        String url = info.getUrl();
        info.downloadedSize = 0;
        setStatus(info, DownloadFileInfo.STATUS_PREPARING);
        URL address;
        try {
            address = new URL(url);
        } catch (IOException e) {
            throw new FileDownloadStatusFailReason(url, "illegal url: " + url, FileDownloadStatusFailReason.TYPE_URL_ILLEGAL, e);
        }
        if (!"http".equals(address.getProtocol()) && !"https".equals(address.getProtocol())) {
            throw new FileDownloadStatusFailReason(url, "not an http(s) url: " + url, FileDownloadStatusFailReason.TYPE_URL_ILLEGAL, null);
        }
        File target = new File(info.getFilePath());
        File temp = new File(target.getPath() + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) address.openConnection();
            connection.setConnectTimeout(configuration.connectTimeout);
            connection.setReadTimeout(configuration.connectTimeout);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new FileDownloadStatusFailReason(url, "HTTP " + code, FileDownloadStatusFailReason.TYPE_HTTP_STATUS, null);
            }
            info.fileSize = Math.max(connection.getContentLengthLong(), 0);
            setStatus(info, DownloadFileInfo.STATUS_PREPARED);
            target.getParentFile().mkdirs();
            info.status = DownloadFileInfo.STATUS_DOWNLOADING;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long lastTime = System.currentTimeMillis();
                long lastSize = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.downloadedSize += read;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                        reportProgress(info, info.downloadedSize - lastSize, now - lastTime);
                        lastTime = now;
                        lastSize = info.downloadedSize;
                    }
                }
                if (info.fileSize > 0 && info.downloadedSize != info.fileSize) {
                    throw new IOException("connection closed at " + info.downloadedSize + " of " + info.fileSize + " bytes");
                }
                if (info.fileSize == 0) info.fileSize = info.downloadedSize;
                reportProgress(info, info.downloadedSize - lastSize, Math.max(System.currentTimeMillis() - lastTime, 1));
            }
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) throw new IOException("cannot move " + temp + " to " + target);
        } catch (IOException e) {
            throw new FileDownloadStatusFailReason(url, String.valueOf(e.getMessage()), FileDownloadStatusFailReason.TYPE_IO, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Speed in KB/s over the last interval; remaining time in seconds, -1 when it cannot be told. */
    private static void reportProgress(DownloadFileInfo info, long bytes, long millis) {
        float speed = (bytes / 1024f) / (millis / 1000f);
        long remaining = speed > 0 && info.fileSize > 0 ? (long) ((info.fileSize - info.downloadedSize) / 1024f / speed) : -1;
        DownloadFileInfo copy = info.snapshot();
        post(listener -> listener.onFileDownloadStatusDownloading(copy, speed, remaining));
    }

    private static void setStatus(DownloadFileInfo info, int status) {
        info.status = status;
        DownloadFileInfo copy = info.snapshot();
        post(listener -> {
            switch (status) {
                case DownloadFileInfo.STATUS_WAITING:
                    listener.onFileDownloadStatusWaiting(copy);
                    break;
                case DownloadFileInfo.STATUS_PREPARING:
                    listener.onFileDownloadStatusPreparing(copy);
                    break;
                case DownloadFileInfo.STATUS_PREPARED:
                    listener.onFileDownloadStatusPrepared(copy);
                    break;
                case DownloadFileInfo.STATUS_COMPLETED:
                    listener.onFileDownloadStatusCompleted(copy);
                    break;
            }
        });
    }

    private interface Call {
        void on(OnFileDownloadStatusListener listener);
    }

    /** Listeners hear every change on the main thread, in the order the changes happened. */
    private static void post(Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnFileDownloadStatusListener listener : listeners) {
                call.on(listener);
            }
        });
    }
}
