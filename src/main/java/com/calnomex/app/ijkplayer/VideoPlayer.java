/*
 * Plays one source per player through android.media.MediaPlayer, and keeps a state code and a mode
 * code that setState and setMode push to the attached controller on each change. start() makes
 * this player the manager's current one (releasing the previous one), creates the MediaPlayer and
 * the FitTextureView, and calls openMediaPlayer. That method's listeners move the state from
 * PREPARING to PLAYING, through the buffering states, and to COMPLETED or ERROR. The
 * SurfaceTexture is kept while the container is moved into the activity's content view for full
 * screen, so the picture survives the move. release() saves the position through IJKUtil, returns
 * to normal mode and frees the MediaPlayer, audio focus and surface, which leaves the state at
 * IDLE.
 */
package com.calnomex.app.ijkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.briravia.app.component.core.AppManager;

import java.util.Map;

/**
 * Video player view. Plays through android.media.MediaPlayer onto a TextureView and reports every
 * state and mode change to its controller. The container holding the picture and the controller
 * is moved into the activity's content view for full screen.
 */
public class VideoPlayer extends FrameLayout implements AbsMediaPlayer, TextureView.SurfaceTextureListener {

    /**
     * State codes run from -1 to 7. Each buffering pair records whether playback should continue
     * when buffering ends, and the info listener, pause() and restart() use that to pick the next
     * state.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    /**
     * Mode codes start at 10, so they never equal a state code. Only setMode changes mCurrentMode.
     */
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;
    public static final int MODE_TINY_WINDOW = 12;

    private final Context mContext;
    /**
     * Holds the texture view under the controller. This container, not the player view itself, is
     * what moves into full screen and back.
     */
    private final FrameLayout mContainer;
    private AbsPlayerController mController;
    private FitTextureView mTextureView;
    /**
     * Set on the first onSurfaceTextureAvailable and cleared only in releasePlayer. While it is
     * non-null, onSurfaceTextureDestroyed returns false, so the texture outlives the view being
     * detached.
     */
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;

    private int mCurrentState = STATE_IDLE;
    private int mCurrentMode = MODE_NORMAL;
    private Uri mUri;
    private Map<String, String> mHeaders;
    private int mBufferPercentage;
    private boolean mMute;
    /**
     * Milliseconds to seek to once prepared. 0 means no seek, and the prepared listener sets it
     * back to 0 after use.
     */
    private long mSkipToPosition;
    /**
     * Set only when onActivityPause paused this player, so onActivityResume doesn't resume a video
     * the user paused.
     */
    private boolean mPausedByActivity;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setUp(Uri uri, Map<String, String> headers) {
        // Only stores the source. openMediaPlayer reads it on the next start from IDLE, or on
        // restart after completion or error.
        mUri = uri;
        mHeaders = headers;
    }

    /**
     * The address set up to play; empty while none is set (list items ask before binding).
     */
    public Uri getMediaUrl() {
        return mUri == null ? Uri.EMPTY : mUri;
    }

    /**
     * Replaces the controller: the new one starts from its reset look and gets this player.
     */
    public void setController(AbsPlayerController controller) {
        if (mController != null) {
            // The old controller's progress timer would otherwise keep running.
            mController.cancelUpdateProgressTimer();
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.reset();
        mController.setVideoPlayer(this);
        mContainer.addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the source if the player is idle. It becomes the manager's current player, and the
     * previous current player is released first.
     */
    @Override
    public void start() {
        // A state other than IDLE means a MediaPlayer already exists; restart() handles those
        // states.
        if (mCurrentState != STATE_IDLE) return;
        VideoPlayerManager manager = VideoPlayerManager.instance();
        // Releasing the previous current player saves its position and frees its MediaPlayer
        // before this one creates its own.
        if (manager.getCurrentVideoPlayer() != this) {
            manager.releaseVideoPlayer();
            manager.setCurrentVideoPlayer(this);
        }
        mAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested with no listener, so focus changes made by others are not reported
        // here. releasePlayer abandons the focus.
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mMediaPlayer = new MediaPlayer();
        // Carries a mute set earlier over to the new MediaPlayer.
        applyVolume();
        if (mTextureView == null) {
            mTextureView = new FitTextureView(mContext);
            mTextureView.setSurfaceTextureListener(this);
        }
        // Removing first lets the same texture view be added again after releasePlayer took it
        // out. Index 0 keeps it under the controller.
        mContainer.removeView(mTextureView);
        mContainer.addView(mTextureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        openMediaPlayer();
    }

    /**
     * Starts and, once prepared, jumps to position (ms).
     */
    public void start(long position) {
        mSkipToPosition = position;
        start();
    }

    /**
     * Starts for list autoplay, only if the stored network setting allows it now.
     */
    public void autoStart(long position) {
        // A stored value that matches no setting gives null, and then nothing autoplays.
        VideoNetModel model = VideoNetModel.getVideoPlaySetByValue(IJKUtil.getListPlayModel(mContext));
        if (model != null && model.canAutoPlay(mContext)) {
            start(position);
        }
    }

    private void openMediaPlayer() {
        // The screen stays on until completion, an error or releasePlayer.
        mContainer.setKeepScreenOn(true);
        mMediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            if (mController != null) mController.setDuration(mp.getDuration());
            // The seek comes before mp.start(), so playback begins at the saved position. The cast
            // to int limits positions to about 24.8 days in milliseconds.
            if (mSkipToPosition > 0) mp.seekTo((int) mSkipToPosition);
            mSkipToPosition = 0;
            mp.start();
            setState(STATE_PLAYING);
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mContainer.setKeepScreenOn(false);
            setState(STATE_COMPLETED);
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mContainer.setKeepScreenOn(false);
            setState(STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer doesn't also call the
            // completion listener.
            return true;
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            // Buffering that starts in any other state, such as PREPARING, leaves the state
            // unchanged.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (mCurrentState == STATE_PLAYING) setState(STATE_BUFFERING_PLAYING);
                else if (mCurrentState == STATE_PAUSED) setState(STATE_BUFFERING_PAUSED);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (mCurrentState == STATE_BUFFERING_PLAYING) setState(STATE_PLAYING);
                else if (mCurrentState == STATE_BUFFERING_PAUSED) setState(STATE_PAUSED);
            }
            return true;
        });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercentage = percent);
        // FitTextureView's measurement depends on this size. mTextureView already exists on every
        // path that reaches openMediaPlayer.
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mTextureView.setVideoSize(width, height));
        try {
            mMediaPlayer.setDataSource(mContext.getApplicationContext(), mUri, mHeaders);
            // If the texture isn't available yet, onSurfaceTextureAvailable attaches the surface
            // later.
            if (mSurface != null) mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            mContainer.setKeepScreenOn(false);
            setState(STATE_ERROR);
        }
    }

    private void setState(int state) {
        // State changes made here reach the controller. releasePlayer writes IDLE directly
        // instead, and release() resets the controller afterwards.
        mCurrentState = state;
        if (mController != null) mController.onPlayStateChanged(state);
    }

    private void setMode(int mode) {
        mCurrentMode = mode;
        if (mController != null) mController.onPlayModeChanged(mode);
    }

    @Override
    public void restart() {
        // From the paused states the same MediaPlayer continues. From COMPLETED or ERROR it is
        // reset to idle and opened again with fresh listeners, starting at mSkipToPosition.
        // PREPARING, PREPARED and the playing states are ignored.
        if (mCurrentState == STATE_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
            mMediaPlayer.start();
            // Playback resumes but buffering goes on, so the state stays a buffering one until
            // MEDIA_INFO_BUFFERING_END moves it to PLAYING.
            setState(STATE_BUFFERING_PLAYING);
        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            mMediaPlayer.reset();
            openMediaPlayer();
        } else if (mCurrentState == STATE_IDLE) {
            start();
        }
    }

    @Override
    public void pause() {
        // Other states are left alone, so a video that is still preparing starts playing once it
        // is prepared.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    @Override
    public void seekTo(long position) {
        if (mMediaPlayer != null) mMediaPlayer.seekTo((int) position);
    }

    @Override
    public void setMute(boolean mute) {
        // The flag outlives the MediaPlayer, so start() applies it to the next MediaPlayer too.
        mMute = mute;
        applyVolume();
        if (mController != null) mController.onMuteModeChanged(mute);
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            // Muting sets both channels of this player to 0 and leaves the system stream volume as
            // it is.
            float volume = mMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Pauses a playing video when the activity pauses; onActivityResume resumes only that one.
     */
    public void onActivityPause() {
        if (isPlaying() || isBufferingPlaying()) {
            pause();
            mPausedByActivity = true;
        }
    }

    public void onActivityResume() {
        // The flag is cleared first, so a second resume without a pause does nothing.
        if (mPausedByActivity) {
            mPausedByActivity = false;
            restart();
        }
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    @Override
    public boolean isNormal() {
        return mCurrentMode == MODE_NORMAL;
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isTinyWindow() {
        return mCurrentMode == MODE_TINY_WINDOW;
    }

    /**
     * The duration is asked of the media player only once it is prepared, since MediaPlayer
     * reports an error when asked earlier.
     */
    @Override
    public long getDuration() {
        if (mMediaPlayer == null || isIdle() || isPreparing() || isError()) return 0;
        return mMediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 after release, because releasePlayer sets the MediaPlayer to null.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Landscape, without the status bar, with the container filling the activity's content view.
     */
    @Override
    public void enterFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) return;
        Activity activity = AppManager.INSTANCE.scanForActivity(mContext);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        content.addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The mode change lets the controller switch to its full-screen look.
        setMode(MODE_FULL_SCREEN);
    }

    @Override
    public void exitFullScreen() {
        if (mCurrentMode != MODE_FULL_SCREEN) return;
        Activity activity = AppManager.INSTANCE.scanForActivity(mContext);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Requests portrait, not the orientation in use before full screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        backToNormal();
    }

    @Override
    public void exitTinyWindow() {
        if (mCurrentMode != MODE_TINY_WINDOW) return;
        backToNormal();
    }

    /**
     * Puts the container back into this view.
     */
    private void backToNormal() {
        ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_NORMAL);
    }

    @Override
    public void finishActivity() {
        Activity activity = AppManager.INSTANCE.scanForActivity(mContext);
        if (activity != null) activity.finish();
    }

    @Override
    public void releasePlayer() {
        // The MediaPlayer is released before the surface it draws into. Removing the texture view
        // fires onSurfaceTextureDestroyed while mSurfaceTexture is still set, so the view keeps
        // the texture, and it is released explicitly below.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(null);
            mAudioManager = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mContainer.removeView(mTextureView);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mBufferPercentage = 0;
        mContainer.setKeepScreenOn(false);
        // Only IDLE is written, and the controller is not notified from here.
        mCurrentState = STATE_IDLE;
    }

    /**
     * Remembers the position under the source url (0 after completion, so the next start is from
     * the beginning), leaves full screen, frees the player and resets the controller.
     */
    public void release() {
        // For example, a video paused at 42000 ms saves 42000 and a completed one saves 0; IDLE,
        // PREPARING, PREPARED and ERROR save nothing. The key is String.valueOf(mUri), so a null
        // uri is saved under the text "null".
        if (isPlaying() || isBufferingPlaying() || isPaused() || isBufferingPaused()) {
            IJKUtil.savePlayPosition(mContext, String.valueOf(mUri), getCurrentPosition());
        } else if (isCompleted()) {
            IJKUtil.savePlayPosition(mContext, String.valueOf(mUri), 0);
        }
        // Full screen is left before releasePlayer so the container returns to this view. Both
        // exits do nothing in normal mode.
        exitFullScreen();
        exitTinyWindow();
        releasePlayer();
        mPausedByActivity = false;
        if (mController != null) mController.reset();
        VideoPlayerManager manager = VideoPlayerManager.instance();
        // The manager is cleared only when this is its player, so releasing some other player
        // keeps the current one.
        if (manager.getCurrentVideoPlayer() == this) manager.setCurrentVideoPlayer(null);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // On the first availability the texture and a Surface over it are kept. If start already
        // created the MediaPlayer, the surface is attached to it now.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surfaceTexture;
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
        } else {
            // Moving the container (full screen) re-creates the view's surface: give it back ours.
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /**
     * The texture is kept while this player holds it, so it survives the container being moved.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the texture. It returns true once
        // releasePlayer has cleared the field.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Keeps the video's aspect ratio inside the space it is given.
     */
    private static final class FitTextureView extends TextureView {

        private int mVideoWidth;
        private int mVideoHeight;

        FitTextureView(Context context) {
            super(context);
        }

        /**
         * Only a real change in size triggers a new measurement.
         */
        void setVideoSize(int width, int height) {
            if (width != mVideoWidth || height != mVideoHeight) {
                mVideoWidth = width;
                mVideoHeight = height;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Without a video size, getDefaultSize gives the space offered under AT_MOST or
            // EXACTLY specs.
            int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
            int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
            // Cross-multiplying compares the aspect ratios without division. A video wider than
            // the space keeps the full width and gets a smaller height; otherwise the full height
            // is kept.
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                // For example a 1280x720 video in a 1080x1920 space gets 1080x607.
                if (mVideoWidth * height > width * mVideoHeight) {
                    height = width * mVideoHeight / mVideoWidth;
                } else {
                    // For example, a 720x1280 video in a 1080x1080 space gets 1080*720/1280 = 607,
                    // so 607x1080.
                    width = height * mVideoWidth / mVideoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
