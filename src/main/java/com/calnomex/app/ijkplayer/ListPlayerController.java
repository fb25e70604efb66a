/*
 * A list-item video controller that inflates its own layout and shows or hides a cover image, a
 * start button, an error panel, a completion panel, a bottom bar and a progress bar as the
 * attached media player reports state changes. It also shows the remaining time and toggles mute.
 * Clicks drive the player through the inherited mMediaPlayer, so setVideoPlayer must run before
 * any click or progress update reaches that field. A timer started and cancelled in
 * onPlayStateChanged calls updateProgress, which maps position and buffer onto a 0–2000 bar.
 */
package com.calnomex.app.ijkplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 列表播放控制器
 * 只实现一些基本播放功能，可参考使用
 */
public class ListPlayerController extends AbsPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private Context mContext;
    private ImageView mCenterStart;
    private ImageView mImage;
    private RelativeLayout mBottom;
    private ProgressBar playProgress;
    private TextView mDuration;
    private TextView mLoadText;
    private LinearLayout mError;
    private TextView mRetry;
    private LinearLayout mCompleted;
    private TextView mReplay;
    private ImageView muteView;
    private Uri mediaUri;

    /**
     * Starts from the stored list mute preference read in the constructor, and is flipped locally
     * on each mute click.
     */
    private boolean isMute;

    private int defaultClarityIndex;

    public ListPlayerController(Context context) {
        this(context, null);
    }

    public ListPlayerController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        isMute = IJKUtil.getListMutePlay(context);
        // init runs after mContext is assigned, because inflating the layout needs it.
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.kp_list_video_play_controller, this, true);
        mCenterStart = (ImageView) findViewById(R.id.center_start);
        mImage = (ImageView) findViewById(R.id.image);
        mBottom = (RelativeLayout) findViewById(R.id.bottom);
        mDuration = (TextView) findViewById(R.id.length);
        mLoadText = (TextView) findViewById(R.id.load_text);
        mError = (LinearLayout) findViewById(R.id.error);
        mRetry = (TextView) findViewById(R.id.retry);
        mCompleted = (LinearLayout) findViewById(R.id.completed);
        mReplay = (TextView) findViewById(R.id.replay);
        muteView = (ImageView) findViewById(R.id.playMute);
        playProgress = (ProgressBar) findViewById(R.id.playProgress);
        // All progress values in this class use a 0–2000 scale, so this maximum must stay in step
        // with updateProgress and onStopTrackingTouch.
        playProgress.setMax(2000);

        mCenterStart.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        muteView.setOnClickListener(this);
        // The root view is registered too, but onClick has no branch for it, so a tap there does
        // nothing.
        this.setOnClickListener(this);
    }

    @Override
    public ImageView imageView() {
        return mImage;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setImage(int resId) {
        mImage.setImageResource(resId);
    }

    @Override
    public void setDuration(long time){
        mDuration.setVisibility(VISIBLE);
        // Shows remaining time rather than the total: with time 60000 and a current position of
        // 15000 the text shows 45000 formatted. A negative result is clamped to 0.
        long duration = mMediaPlayer.getCurrentPosition();
        duration  = time - duration;
        duration = Math.max(0, duration);
        mDuration.setText(IJKUtil.formatTime(duration));
    }

    @Override
    public void setVideoPlayer(AbsMediaPlayer mediaPlayer) {
        super.setVideoPlayer(mediaPlayer);
        if(mediaUri!=null) {
            this.mMediaPlayer.setUp(mediaUri, null);
        }
        // Pushes the current mute flag to each newly attached player, so a reused controller keeps
        // its mute choice.
        this.mMediaPlayer.setMute(isMute);
    }

    @Override
    protected void onPlayModeChanged(int playMode) {

    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Only the listed states change the views. Any other value leaves the current layout as it
        // is.
        switch (playState) {
            case 1:
                mImage.setVisibility(VISIBLE);
                mError.setVisibility(GONE);
                mCompleted.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                mDuration.setVisibility(VISIBLE);
                setTopBottomVisible(false);
                break;
            case 2:
                // Progress polling starts here and is cancelled in the 4, -1 and 7 branches and in
                // reset.
                startUpdateProgressTimer();
                mImage.setVisibility(GONE);
                setTopBottomVisible(true);
                break;
            case 3:
                mImage.setVisibility(GONE);
                setTopBottomVisible(true);
                mCenterStart.setVisibility(GONE);
                break;
            case 4:
                cancelUpdateProgressTimer();
                break;
            case -1:
                this.mImage.setVisibility(GONE);
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                mError.setVisibility(VISIBLE);
                break;
            // Stops polling and brings back the cover and start button without hiding the
            // completion panel.
            case 7:
                cancelUpdateProgressTimer();
                mImage.setVisibility(VISIBLE);
                setTopBottomVisible(false);
                mCenterStart.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    protected void onMuteModeChanged(boolean isMute) {
        // Only swaps the icon. The flag itself is kept in isMute and on the player.
        muteView.setImageResource(isMute ? R.drawable.video_nosound_icon : R.drawable.video_sound_icon);
    }

    @Override
    protected void reset() {
        // Cancels the timer first so that a late updateProgress cannot overwrite the zeroed bars.
        cancelUpdateProgressTimer();
        playProgress.setProgress(0);
        playProgress.setSecondaryProgress(0);
        mCenterStart.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);
        setTopBottomVisible(false);
        mDuration.setVisibility(GONE);
        mError.setVisibility(GONE);
        mCompleted.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mCenterStart) {
            if(this.mMediaPlayer.isIdle()){
                this.mMediaPlayer.start();
            }else if (this.mMediaPlayer.isPaused() || this.mMediaPlayer.isBufferingPaused() || this.mMediaPlayer.isCompleted()) {
               this.mMediaPlayer.restart();
            }
        } else if (v == mRetry) {
            this.mMediaPlayer.restart();
        } else if (v == mReplay) {
            // Replay reuses the retry path, so both end in restart().
            mRetry.performClick();
        }else if(v==muteView){
            // Flips the local flag before telling the player, so the next setVideoPlayer applies
            // the same value.
            isMute = !isMute;
            this.mMediaPlayer.setMute(isMute);
        }
    }

    /**
     * The bottom bar and the progress bar always share visibility.
     */
    private void setTopBottomVisible(boolean visible) {
        mBottom.setVisibility(visible ? VISIBLE : GONE);
        playProgress.setVisibility(!visible? GONE : VISIBLE);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While true, updateProgress stops moving the bar so it does not fight the user's drag.
        isTouchSeekBar = true;
    }

    //当手指滑动了进度条，则根据进度调整当前播放位置
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTouchSeekBar = false;
        // Resumes playback first when paused, then seeks.
        if (this.mMediaPlayer.isBufferingPaused() || this.mMediaPlayer.isPaused()) {
            this.mMediaPlayer.restart();
        }
        long duration = this.mMediaPlayer.getDuration();
        int progress = seekBar.getProgress();
        // Maps the 0–2000 bar back to a position: a duration of 120000 with progress 500 gives
        // 30000.
        long position = (long) (duration * progress / 2000f);
        this.mMediaPlayer.seekTo(position);
    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
    }

    @Override
    protected void hideChangePosition() {
    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {
    }

    @Override
    protected void hideChangeVolume() {
    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {
    }

    @Override
    protected void hideChangeBrightness() {
    }

    @Override
    protected void updateProgress() {
        long position = this.mMediaPlayer.getCurrentPosition();
        long duration = this.mMediaPlayer.getDuration();
        int bufferPercentage = this.mMediaPlayer.getBufferPercentage();
        // Scales the buffer percentage onto the 2000 range: 49 gives (49+1)*20 = 1000, half the
        // bar.
        playProgress.setSecondaryProgress((bufferPercentage + 1) * 20);
        // The float arithmetic maps position onto 0–2000: a position of 30000 with a duration of
        // 120000 gives 500.
        int progress = (int) (2000f * position / duration);
        if (!isTouchSeekBar) {
            playProgress.setProgress(progress);
        }
        // The remaining time is clamped at 0, matching setDuration.
        duration = Math.max(0, duration - position);
        mDuration.setText(IJKUtil.formatTime(duration));
    }
}
