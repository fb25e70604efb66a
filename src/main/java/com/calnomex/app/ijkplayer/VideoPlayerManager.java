package com.calnomex.app.ijkplayer;

/**
 * Holds the one player that is playing (or last started) in the app.
 */
public final class VideoPlayerManager {

    private static VideoPlayerManager sInstance;

    private VideoPlayer mVideoPlayer;

    private VideoPlayerManager() {
    }

    public static synchronized VideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    /**
     * The address a source is played from, through the cache proxy.
     */
    public static String getProxyUrl(String url) {
        return VideoProxyCache.getInstance().getProxyUrl(url);
    }

    public VideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
    }

    void setCurrentVideoPlayer(VideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    /**
     * Releases the current player (its position is remembered) and forgets it.
     */
    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    public void pauseVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying())) {
            mVideoPlayer.pause();
        }
    }

    public void resumeVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused())) {
            mVideoPlayer.restart();
        }
    }

    /**
     * A list row whose player is the current one left the window.
     */
    public void pauseListPlayer() {
        pauseVideoPlayer();
    }

    /**
     * Before a list picks the player to autoplay: a paused current player (one scrolled away) is
     * released, a playing one is kept.
     */
    public void releaseListPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused())) {
            releaseVideoPlayer();
        }
    }

    /**
     * Back leaves full screen or the tiny window first; true when it was used for that.
     */
    public boolean onBackPressed() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
                return true;
            } else if (mVideoPlayer.isTinyWindow()) {
                mVideoPlayer.exitTinyWindow();
                return true;
            }
        }
        return false;
    }
}
