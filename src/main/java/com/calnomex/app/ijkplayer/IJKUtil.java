package com.calnomex.app.ijkplayer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Player helpers: remembered play positions (by source url) and the video settings.
 */
public final class IJKUtil {

    private static final String POSITION_PREFS = "ijk_play_position";
    private static final String SETTING_PREFS = "ijk_video_setting";
    private static final String KEY_LIST_MUTE = "list_mute_play";
    private static final String KEY_LIST_PLAY_MODEL = "list_play_model";

    private IJKUtil() {
    }

    /**
     * ms as mm:ss, or HH:mm:ss from one hour on: 75000 gives "01:15", 3725000 gives "01:02:05".
     */
    public static String formatTime(long milliseconds) {
        if (milliseconds <= 0) {
            return "00:00";
        }
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static void savePlayPosition(Context context, String url, long position) {
        positions(context).edit().putLong(url, position).apply();
    }

    /**
     * The position saved for url, 0 if none.
     */
    public static long getSavedPlayPosition(Context context, String url) {
        return positions(context).getLong(url, 0);
    }

    /**
     * Forgets every saved position.
     */
    public static void clearPlayPosition(Context context) {
        positions(context).edit().clear().apply();
    }

    /**
     * Whether list videos play muted; muted unless the user turned it off.
     */
    public static boolean getListMutePlay(Context context) {
        return settings(context).getBoolean(KEY_LIST_MUTE, true);
    }

    public static void setListPlayMute(Context context, boolean mute) {
        settings(context).edit().putBoolean(KEY_LIST_MUTE, mute).apply();
    }

    /**
     * The list autoplay setting, a VideoNetModel value; Wi-Fi only unless the user chose another.
     */
    public static int getListPlayModel(Context context) {
        return settings(context).getInt(KEY_LIST_PLAY_MODEL, VideoNetModel.WiFi.getValue());
    }

    public static void setListPlayModel(Context context, int value) {
        settings(context).edit().putInt(KEY_LIST_PLAY_MODEL, value).apply();
    }

    private static SharedPreferences positions(Context context) {
        return context.getSharedPreferences(POSITION_PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE);
    }
}
