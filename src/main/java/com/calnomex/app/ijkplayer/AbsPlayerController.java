package com.calnomex.app.ijkplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.briravia.app.component.core.AppManager;

/**
 * Base of the views laid over a VideoPlayer. The player reports its state (-1 error, 0 idle,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5/6 buffering while playing/paused, 7 completed)
 * and its mode (10 normal, 11 full screen, 12 tiny window). This base runs the progress timer and,
 * in full screen, the swipe gestures: horizontal for the position (not for live video), vertical
 * on the left half for brightness and on the right half for volume.
 */
public abstract class AbsPlayerController extends FrameLayout {

    private static final int UPDATE_PROGRESS_INTERVAL = 1000;
    private static final int GESTURE_THRESHOLD = 80;

    protected AbsMediaPlayer mMediaPlayer;
    protected boolean isTouchSeekBar;
    protected boolean isLiveVideo;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
        }
    };

    private float mDownX;
    private float mDownY;
    private boolean mNeedChangePosition;
    private boolean mNeedChangeVolume;
    private boolean mNeedChangeBrightness;
    private long mGestureDownPosition;
    private int mGestureDownVolume;
    private float mGestureDownBrightness;
    private long mNewPosition;

    public AbsPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPlayer(AbsMediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public abstract ImageView imageView();

    public abstract void setTitle(String title);

    public abstract void setImage(int resId);

    /**
     * Called with the duration (ms) once the source is prepared.
     */
    public abstract void setDuration(long duration);

    protected abstract void onPlayStateChanged(int playState);

    protected abstract void onPlayModeChanged(int playMode);

    protected abstract void onMuteModeChanged(boolean isMute);

    /**
     * Back to the look before playing; called when attached to a player and when it is released.
     */
    protected abstract void reset();

    protected abstract void updateProgress();

    /**
     * newPositionProgress, like the volume and brightness ones, is a percentage.
     */
    protected abstract void showChangePosition(long duration, int newPositionProgress);

    protected abstract void hideChangePosition();

    protected abstract void showChangeVolume(int newVolumeProgress);

    protected abstract void hideChangeVolume();

    protected abstract void showChangeBrightness(int newBrightnessProgress);

    protected abstract void hideChangeBrightness();

    /**
     * Calls updateProgress now and then every second until cancelled.
     */
    protected void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        mHandler.post(mUpdateProgressTask);
    }

    protected void cancelUpdateProgressTimer() {
        mHandler.removeCallbacks(mUpdateProgressTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMediaPlayer == null || !mMediaPlayer.isFullScreen()
                || !(mMediaPlayer.isPlaying() || mMediaPlayer.isBufferingPlaying()
                || mMediaPlayer.isPaused() || mMediaPlayer.isBufferingPaused())) {
            return super.onTouchEvent(event);
        }
        float deltaX = event.getX() - mDownX;
        float deltaY = event.getY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mNeedChangePosition = false;
                mNeedChangeVolume = false;
                mNeedChangeBrightness = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mNeedChangePosition && !mNeedChangeVolume && !mNeedChangeBrightness) {
                    if (!isLiveVideo && Math.abs(deltaX) >= GESTURE_THRESHOLD && Math.abs(deltaX) > Math.abs(deltaY)) {
                        cancelUpdateProgressTimer();
                        mNeedChangePosition = true;
                        mGestureDownPosition = mMediaPlayer.getCurrentPosition();
                    } else if (Math.abs(deltaY) >= GESTURE_THRESHOLD && Math.abs(deltaY) > Math.abs(deltaX)) {
                        if (mDownX < getWidth() * 0.5f) {
                            mNeedChangeBrightness = true;
                            float brightness = window().getAttributes().screenBrightness;
                            // A negative value means the window follows the system brightness.
                            mGestureDownBrightness = brightness < 0 ? 0.5f : brightness;
                        } else {
                            mNeedChangeVolume = true;
                            mGestureDownVolume = audioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    } else {
                        break;
                    }
                    // The swipe is not a tap: the click in progress is cancelled.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mNeedChangePosition) {
                    // A swipe across the whole width moves by the whole duration.
                    long duration = mMediaPlayer.getDuration();
                    long toPosition = mGestureDownPosition + (long) (duration * deltaX / getWidth());
                    mNewPosition = Math.max(0, Math.min(duration, toPosition));
                    showChangePosition(duration, duration > 0 ? (int) (100f * mNewPosition / duration) : 0);
                } else if (mNeedChangeBrightness) {
                    // A swipe up over the whole height goes from dark to full brightness.
                    float brightness = mGestureDownBrightness - deltaY / getHeight();
                    brightness = Math.max(0.01f, Math.min(1f, brightness));
                    WindowManager.LayoutParams params = window().getAttributes();
                    params.screenBrightness = brightness;
                    window().setAttributes(params);
                    showChangeBrightness((int) (100 * brightness));
                } else {
                    AudioManager audioManager = audioManager();
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mGestureDownVolume - (int) (maxVolume * deltaY / getHeight());
                    volume = Math.max(0, Math.min(maxVolume, volume));
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    showChangeVolume(maxVolume > 0 ? 100 * volume / maxVolume : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mNeedChangePosition) {
                    mMediaPlayer.seekTo(mNewPosition);
                    hideChangePosition();
                    startUpdateProgressTimer();
                    return true;
                } else if (mNeedChangeBrightness) {
                    hideChangeBrightness();
                    return true;
                } else if (mNeedChangeVolume) {
                    hideChangeVolume();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The controller may be built with a non-Activity context, so the Activity is looked up from
     * its parent, the player's container.
     */
    private Window window() {
        Activity activity = AppManager.INSTANCE.scanForActivity(((View) getParent()).getContext());
        return activity.getWindow();
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
