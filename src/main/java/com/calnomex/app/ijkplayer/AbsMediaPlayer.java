package com.calnomex.app.ijkplayer;

import android.net.Uri;

import java.util.Map;

/**
 * What a controller may ask of the player it is attached to. VideoPlayer is the implementation.
 */
public interface AbsMediaPlayer {

    void setUp(Uri uri, Map<String, String> headers);

    void start();

    /**
     * Resumes a paused player, or plays again after completion, an error or a release.
     */
    void restart();

    void pause();

    void seekTo(long position);

    void setMute(boolean mute);

    boolean isIdle();

    boolean isPlaying();

    boolean isPaused();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isCompleted();

    boolean isNormal();

    boolean isFullScreen();

    boolean isTinyWindow();

    void enterFullScreen();

    void exitFullScreen();

    void exitTinyWindow();

    void finishActivity();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    /**
     * Frees the media player only; the controller and the source stay as they are.
     */
    void releasePlayer();
}
