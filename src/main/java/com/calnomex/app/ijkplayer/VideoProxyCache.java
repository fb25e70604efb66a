package com.calnomex.app.ijkplayer;

import android.content.Context;

/**
 * Entry point of the video cache proxy. No caching proxy server is available to this build, so
 * sources are played from their own address: getProxyUrl hands the url back unchanged.
 */
public final class VideoProxyCache {

    private static VideoProxyCache sInstance;

    private VideoProxyCache() {
    }

    public static synchronized VideoProxyCache getInstance() {
        if (sInstance == null) {
            sInstance = new VideoProxyCache();
        }
        return sInstance;
    }

    /**
     * Called once from the application; there is no proxy server to start.
     */
    public void init(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
