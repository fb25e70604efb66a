/*
 * Keeps the player overlay in step with the player's state and mode callbacks, and turns taps on
 * its views into calls on mMediaPlayer. Each playback state switches the cover, loading, error and
 * start views and starts or cancels the progress updates and the dismiss timer that hides the top
 * and bottom bars. mTopBottomVisible, changed only by setTopBottomVisible and reset, is what a tap
 * on the controller itself toggles. Mode changes go through onModeViews, which subclasses override
 * after calling super, and keep the battery receiver registered only while in full screen.
 */
package com.calnomex.app.ijkplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.calnomex.app.ijkplayer.databinding.KpFeedVideoPlayControllerBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default controller: cover, title and back on top; play/pause, position, seek bar, duration, mute
 * and full screen at the bottom. The bars hide 5 seconds after playback starts or after a tap
 * shows them. Full screen also shows the clock and the battery.
 */
public class PlayerController extends AbsPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Protected so that subclasses overriding onModeViews can change the same views.
     */
    protected final KpFeedVideoPlayControllerBinding binding;

    /**
     * Kept so that onModeViews can apply it again on every mode change and on reset.
     */
    private boolean mNormalModelBack = true;
    private boolean mTopBottomVisible;
    /**
     * Last state reported by onMuteModeChanged; the mute button asks the player for the opposite,
     * so the flag and the icon change only when the player reports back.
     */
    private boolean mIsMute;
    /**
     * Null when no dismiss timer runs; startDismissTopBottomTimer cancels the old one first, so at
     * most one runs at a time.
     */
    private CountDownTimer mDismissTopBottomCountDownTimer;
    /**
     * Guards against registering the receiver twice and against unregistering it when it is not
     * registered, which Android rejects with an IllegalArgumentException.
     */
    private boolean hasRegisterBatteryReceiver;

    public PlayerController(Context context) {
        super(context, null, 0);
        // Attached to this controller, so the layout's views become its children.
        binding = KpFeedVideoPlayControllerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.centerStart.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.restartOrPause.setOnClickListener(this);
        binding.fullScreen.setOnClickListener(this);
        binding.retry.setOnClickListener(this);
        binding.ivMute.setOnClickListener(this);
        binding.seek.setOnSeekBarChangeListener(this);
        // Taps that land outside the buttons reach onClick with v == this.
        setOnClickListener(this);
    }

    /**
     * Whether the back button shows in normal mode; in full screen it always shows.
     */
    public void setNormalModelBack(boolean show) {
        mNormalModelBack = show;
        // With no player yet, or in normal mode, the change shows at once; in full screen it waits
        // until onModeViews runs on leaving full screen.
        if (mMediaPlayer == null || mMediaPlayer.isNormal()) {
            binding.back.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public ImageView imageView() {
        return binding.image;
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public void setImage(int resId) {
        binding.image.setImageResource(resId);
    }

    @Override
    public void setDuration(long duration) {
        binding.duration.setText(IJKUtil.formatTime(duration));
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoPlayer.STATE_PREPARING:
                binding.centerStart.setVisibility(GONE);
                binding.loading.setVisibility(VISIBLE);
                binding.error.setVisibility(GONE);
                setTopBottomVisible(false);
                break;
            // The cover stays over the video until it is prepared, so the loading spinner shows
            // over the cover.
            case VideoPlayer.STATE_PREPARED:
                binding.image.setVisibility(GONE);
                // Progress updates start here and stop only on error, on completion or in reset.
                startUpdateProgressTimer();
                break;
            case VideoPlayer.STATE_PLAYING:
                binding.loading.setVisibility(GONE);
                binding.restartOrPause.setImageResource(android.R.drawable.ic_media_pause);
                // Starting the timer while the bars are already hidden only hides them again when
                // it fires.
                startDismissTopBottomTimer();
                break;
            case VideoPlayer.STATE_PAUSED:
                binding.loading.setVisibility(GONE);
                binding.restartOrPause.setImageResource(android.R.drawable.ic_media_play);
                cancelDismissTopBottomTimer();
                break;
            case VideoPlayer.STATE_BUFFERING_PLAYING:
                binding.loading.setVisibility(VISIBLE);
                binding.restartOrPause.setImageResource(android.R.drawable.ic_media_pause);
                startDismissTopBottomTimer();
                break;
            case VideoPlayer.STATE_BUFFERING_PAUSED:
                binding.loading.setVisibility(VISIBLE);
                binding.restartOrPause.setImageResource(android.R.drawable.ic_media_play);
                cancelDismissTopBottomTimer();
                break;
            case VideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                binding.loading.setVisibility(GONE);
                // Shown after setTopBottomVisible(false) hid it, so the back button and title stay
                // reachable next to the error view; in the other order the top row would end up
                // hidden.
                binding.top.setVisibility(VISIBLE);
                binding.error.setVisibility(VISIBLE);
                break;
            case VideoPlayer.STATE_COMPLETED:
                // The cover and the start button come back; tapping it plays again.
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                binding.image.setVisibility(VISIBLE);
                binding.centerStart.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        boolean fullScreen = playMode == VideoPlayer.MODE_FULL_SCREEN;
        onModeViews(fullScreen);
        // Battery updates are only received while the battery is on screen.
        if (fullScreen && !hasRegisterBatteryReceiver) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest one
            // at once and the icon is right as soon as full screen opens.
            getContext().registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            hasRegisterBatteryReceiver = true;
        } else if (!fullScreen && hasRegisterBatteryReceiver) {
            getContext().unregisterReceiver(mBatteryReceiver);
            hasRegisterBatteryReceiver = false;
        }
    }

    /**
     * The views that differ between normal mode and full screen.
     */
    protected void onModeViews(boolean fullScreen) {
        // Any mode other than full screen, the tiny window included, follows mNormalModelBack.
        binding.back.setVisibility(fullScreen || mNormalModelBack ? VISIBLE : GONE);
        binding.fullScreen.setImageResource(fullScreen ? R.drawable.ic_player_shrink : R.drawable.ic_player_enlarge);
        binding.batteryTime.setVisibility(fullScreen ? VISIBLE : GONE);
        // The base layout shows the top row and hides the bottom margin in both modes;
        // FeedPlayerController reverses both in normal mode.
        binding.llTopWidget.setVisibility(VISIBLE);
        binding.vBottomMargin.setVisibility(GONE);
    }

    @Override
    protected void onMuteModeChanged(boolean isMute) {
        mIsMute = isMute;
        binding.ivMute.setImageResource(isMute ? R.drawable.video_nosound_icon : R.drawable.video_sound_icon);
    }

    @Override
    protected void reset() {
        mTopBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        binding.seek.setProgress(0);
        binding.seek.setSecondaryProgress(0);
        binding.position.setText(IJKUtil.formatTime(0));
        binding.centerStart.setVisibility(VISIBLE);
        binding.image.setVisibility(VISIBLE);
        binding.top.setVisibility(VISIBLE);
        binding.bottom.setVisibility(GONE);
        binding.loading.setVisibility(GONE);
        binding.error.setVisibility(GONE);
        binding.changePosition.setVisibility(GONE);
        binding.changeVolume.setVisibility(GONE);
        binding.changeBrightness.setVisibility(GONE);
        // Always applies the normal-mode views, whatever mode the player is in; mTopBottomVisible
        // is false, so the next tap shows both bars.
        onModeViews(false);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.centerStart) {
            // Only an idle player is started and only a paused, buffering-paused or completed one
            // restarted; taps in other states, such as while preparing, do nothing.
            if (mMediaPlayer.isIdle()) {
                mMediaPlayer.start();
            } else if (mMediaPlayer.isPaused() || mMediaPlayer.isBufferingPaused() || mMediaPlayer.isCompleted()) {
                mMediaPlayer.restart();
            }
        } else if (v == binding.back) {
            // Same order as VideoPlayerManager.onBackPressed, except that in normal mode this
            // button finishes the activity.
            if (mMediaPlayer.isFullScreen()) {
                mMediaPlayer.exitFullScreen();
            } else if (mMediaPlayer.isTinyWindow()) {
                mMediaPlayer.exitTinyWindow();
            } else {
                mMediaPlayer.finishActivity();
            }
        } else if (v == binding.restartOrPause) {
            if (mMediaPlayer.isPlaying() || mMediaPlayer.isBufferingPlaying()) {
                mMediaPlayer.pause();
            } else if (mMediaPlayer.isPaused() || mMediaPlayer.isBufferingPaused()) {
                mMediaPlayer.restart();
            }
        } else if (v == binding.fullScreen) {
            // The tiny window goes straight to full screen.
            if (mMediaPlayer.isNormal() || mMediaPlayer.isTinyWindow()) {
                mMediaPlayer.enterFullScreen();
            } else if (mMediaPlayer.isFullScreen()) {
                mMediaPlayer.exitFullScreen();
            }
        } else if (v == binding.retry) {
            mMediaPlayer.restart();
        } else if (v == binding.ivMute) {
            mMediaPlayer.setMute(!mIsMute);
        } else if (v == this) {
            // Taps toggle the bars only while there is a video on screen.
            if (mMediaPlayer.isPlaying() || mMediaPlayer.isPaused()
                    || mMediaPlayer.isBufferingPlaying() || mMediaPlayer.isBufferingPaused()) {
                // Each tap shows or hides both bars together.
                setTopBottomVisible(!mTopBottomVisible);
            }
        }
    }

    private void setTopBottomVisible(boolean visible) {
        binding.top.setVisibility(visible ? VISIBLE : GONE);
        binding.bottom.setVisibility(visible ? VISIBLE : GONE);
        mTopBottomVisible = visible;
        if (visible) {
            // While paused the bars stay until toggled.
            if (!mMediaPlayer.isPaused() && !mMediaPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        // The tick interval equals the duration, so onTick does nothing useful and onFinish fires
        // once after 5000 ms.
        mDismissTopBottomCountDownTimer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                setTopBottomVisible(false);
            }
        }.start();
    }

    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
            mDismissTopBottomCountDownTimer = null;
        }
    }

    @Override
    protected void updateProgress() {
        long position = mMediaPlayer.getCurrentPosition();
        long duration = mMediaPlayer.getDuration();
        // Buffer percentage uses the same 0–100 scale as the progress.
        binding.seek.setSecondaryProgress(mMediaPlayer.getBufferPercentage());
        // The bar runs from 0 to 100 (SeekBar's default max).
        if (!isTouchSeekBar) {
            // Skipped while the user drags, so the thumb does not jump back under the finger.
            // Example: position 30000 ms and duration 120000 ms give 100 × 30000 / 120000 = 25; a
            // duration of 0 gives 0 instead of dividing by zero.
            binding.seek.setProgress(duration > 0 ? (int) (100f * position / duration) : 0);
        }
        binding.position.setText(IJKUtil.formatTime(position));
        binding.duration.setText(IJKUtil.formatTime(duration));
        // The clock shown in full screen is refreshed together with the progress, as 24-hour
        // HH:mm.
        binding.time.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTouchSeekBar = true;
        // The bars stay while the user drags; the timer starts again on release.
        cancelDismissTopBottomTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTouchSeekBar = false;
        // A paused video starts playing again when the user lets go of the seek bar.
        if (mMediaPlayer.isBufferingPaused() || mMediaPlayer.isPaused()) {
            mMediaPlayer.restart();
        }
        // Example: duration 120000 ms and progress 25 give 120000 × 25 / 100 = 30000 ms.
        long position = (long) (mMediaPlayer.getDuration() * seekBar.getProgress() / 100f);
        mMediaPlayer.seekTo(position);
        startDismissTopBottomTimer();
    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
        binding.changePosition.setVisibility(VISIBLE);
        // The preview time comes from the same 0–100 progress: duration 200000 ms and progress 40
        // give 80000 ms, shown as "01:20".
        binding.changePositionCurrent.setText(IJKUtil.formatTime(duration * newPositionProgress / 100));
        binding.changePositionProgress.setProgress(newPositionProgress);
        // The seek bar moves with the preview, so both show the same place.
        binding.seek.setProgress(newPositionProgress);
    }

    @Override
    protected void hideChangePosition() {
        binding.changePosition.setVisibility(GONE);
    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {
        binding.changeVolume.setVisibility(VISIBLE);
        binding.changeVolumeProgress.setProgress(newVolumeProgress);
    }

    @Override
    protected void hideChangeVolume() {
        binding.changeVolume.setVisibility(GONE);
    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {
        binding.changeBrightness.setVisibility(VISIBLE);
        binding.changeBrightnessProgress.setProgress(newBrightnessProgress);
    }

    @Override
    protected void hideChangeBrightness() {
        binding.changeBrightness.setVisibility(GONE);
    }

    private final BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Charging and full have their own icons, whatever the level.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                binding.battery.setImageResource(R.drawable.battery_charging);
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                binding.battery.setImageResource(R.drawable.battery_full);
            } else {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // A missing level reads as 0 and a scale of 0 gives 0, both showing the lowest
                // icon. Example: level 37 of 100 gives 37, which falls in the 50 band.
                int percentage = scale > 0 ? level * 100 / scale : 0;
                // Each band's bound is inclusive: 10 shows battery_10, 11 shows battery_20.
                if (percentage <= 10) {
                    binding.battery.setImageResource(R.drawable.battery_10);
                } else if (percentage <= 20) {
                    binding.battery.setImageResource(R.drawable.battery_20);
                } else if (percentage <= 50) {
                    binding.battery.setImageResource(R.drawable.battery_50);
                } else if (percentage <= 80) {
                    binding.battery.setImageResource(R.drawable.battery_80);
                } else {
                    binding.battery.setImageResource(R.drawable.battery_100);
                }
            }
        }
    };
}
