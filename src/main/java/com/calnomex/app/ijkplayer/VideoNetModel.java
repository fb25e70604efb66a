package com.calnomex.app.ijkplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * List autoplay setting: on any network, on Wi-Fi only, or never. The value is what IJKUtil stores.
 */
public enum VideoNetModel {
    ALL(0), WiFi(1), FORBID(2);

    private final int value;

    VideoNetModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The setting stored as value, or null for a value no setting has.
     */
    public static VideoNetModel getVideoPlaySetByValue(int value) {
        for (VideoNetModel model : values()) {
            if (model.value == value) {
                return model;
            }
        }
        return null;
    }

    /**
     * Whether a list may start a video by itself on the current network.
     */
    boolean canAutoPlay(Context context) {
        if (this == ALL) return true;
        if (this == FORBID) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
