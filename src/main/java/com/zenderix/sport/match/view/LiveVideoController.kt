/*
 * Draws the overlay for a live stream player and turns taps and player callbacks into calls on
 * mMediaPlayer, which comes from AbsPlayerController. The listeners for tapping the view and for
 * the back, play/pause, screen-size, retry, replay and source buttons are all set once in init.
 * After that, onPlayStateChanged and onPlayModeChanged decide which parts of the inflated layout
 * are shown. One 5-second CountDownTimer does two jobs: it refreshes the clock every 100 ms and
 * hides the top and bottom bars when it ends. In full screen a battery broadcast receiver keeps
 * the battery icon current, and it is unregistered again when the player returns to normal mode.
 */
package com.zenderix.sport.match.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtLiveVideoPlayControllerBinding
import com.zenderix.sport.match.ui.dialog.ChangeLiveSourceDialog
import com.lxj.xpopup.XPopup
import com.calnomex.app.ijkplayer.AbsPlayerController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * for live
 */
class LiveVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsPlayerController(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view. The listener setup in init is the first
     * access, so that is when inflation happens.
     */
    private val binding by lazy { MtLiveVideoPlayControllerBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Holds the stream URLs. The index picked in the source dialog selects an entry here, and
     * entry 0 is the one prepared by setClarity.
     */
    private var clarities: Array<String>? = arrayOf()

    init {
        isLiveVideo = true
        setOnClickListener {
            // A tap toggles the bars only while the player is playing, paused or buffering. During
            // preparing, error or completed states, taps do nothing.
            if (mMediaPlayer.isPlaying || mMediaPlayer.isPaused || mMediaPlayer.isBufferingPlaying || mMediaPlayer.isBufferingPaused) {
                setTopBottomVisible(!mTopBottomVisible)
            }
        }
        binding.back.setOnClickListener {
            // Back leaves one level at a time: full screen first, then tiny window. Only in normal
            // mode does it finish the activity.
            if (mMediaPlayer.isFullScreen) {
                mMediaPlayer.exitFullScreen()
            } else if (mMediaPlayer.isTinyWindow) {
                mMediaPlayer.exitTinyWindow()
            } else {
                mMediaPlayer.finishActivity()
            }
        }
        binding.vStart.setOnClickListener {
            // Each buffering state is grouped with the state it came from, so buffering while
            // playing counts as playing and a tap pauses it.
            if (mMediaPlayer.isPlaying || mMediaPlayer.isBufferingPlaying) {
                mMediaPlayer.pause()
            } else if (mMediaPlayer.isPaused || mMediaPlayer.isBufferingPaused) {
                mMediaPlayer.restart()
            }
        }
        binding.ivScreenChange.setOnClickListener {
            // From a tiny window this goes straight to full screen, not back to normal.
            if (mMediaPlayer.isNormal || mMediaPlayer.isTinyWindow) {
                mMediaPlayer.enterFullScreen()
            } else if (mMediaPlayer.isFullScreen) {
                mMediaPlayer.exitFullScreen()
            }
        }
        binding.retry.setOnClickListener {
            mMediaPlayer.restart()
        }
        binding.replay.setOnClickListener {
            // Replay on the completed panel reuses the retry action, so both end in restart.
            binding.retry.performClick()
        }
        binding.ivClarity.setOnClickListener {
            // Hiding the bars first also cancels the auto-hide timer while the dialog is open.
            setTopBottomVisible(false)
            XPopup.Builder(context).asCustom(
                ChangeLiveSourceDialog(context) { position ->
                    mMediaPlayer.releasePlayer()
                    // On a pick, the current player is released before the chosen URL is set up,
                    // and then playback restarts on the new source.
                    mMediaPlayer.setUp(Uri.parse(clarities?.get(position).orEmpty()), null)
                    mMediaPlayer.restart()
                }.apply { setSourceData(clarities) }
            ).show()
        }
    }

    /**
     * Shows the clarity button only when there is more than one source, and sets up the first URL
     * without calling restart. Example: two URLs show the button and prepare the first one. One
     * URL hides the button but is still set up. Null or empty sets nothing up.
     */
    fun setClarity(clarity: Array<String>?) {
        clarities = clarity
        binding.ivClarity.isVisible = (clarities?.size ?: 0) > 1
        if (clarity?.isNotEmpty().orFalse()) {
            mMediaPlayer.setUp(Uri.parse(clarity?.get(0).orEmpty()), null)
        }
    }

    override fun setTitle(title: String?) {
        binding.title.text = title
    }

    override fun setImage(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }

    /**
     * Hands the poster view to the base class.
     */
    override fun imageView(): ImageView = binding.image

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // error
            -1 -> {
                // The bars are hidden, then only the top bar is shown again, so back stays
                // reachable beside the error panel.
                cancelUpdateProgressTimer()
                setTopBottomVisible(false)
                binding.top.show()
                binding.error.show()
            }

            // playing
            3 -> {
                binding.loading.gone()
                binding.vStart.setImageResource(R.mipmap.mt_ic_live_pause)
                // Playing starts the auto-hide countdown, so any visible bars disappear after 5
                // seconds.
                startDismissTopBottomTimer()
            }

            // paused
            4 -> {
                binding.vStart.setImageResource(R.mipmap.mt_ic_live_play)
                binding.loading.gone()
                // Paused cancels both timers, so the bars stay visible until the user taps.
                cancelDismissTopBottomTimer()
                cancelUpdateProgressTimer()
            }

            // preparing
            1 -> {
                // Preparing clears the poster and every panel, leaving only the loading spinner.
                binding.image.gone()
                binding.loading.show()
                binding.completed.gone()
                binding.error.gone()
                binding.top.gone()
                binding.bottom.gone()
            }

            // buffering while paused
            6 -> {
                binding.loading.show()
                binding.vStart.setImageResource(R.mipmap.mt_ic_live_play)
                // No auto-hide while buffering in the paused state, matching the paused state.
                cancelDismissTopBottomTimer()
            }

            // buffering while playing
            5 -> {
                binding.vStart.setImageResource(R.mipmap.mt_ic_live_pause)
                // Buffering while playing looks the same as playing: the spinner is hidden and the
                // pause icon is shown.
                binding.loading.gone()
                startDismissTopBottomTimer()
            }

            // completed
            7 -> {
                // Completed brings back the poster, the top bar and the completed panel, whose
                // replay button restarts the player.
                cancelUpdateProgressTimer()
                setTopBottomVisible(false)
                binding.image.show()
                binding.completed.show()
                binding.top.show()
            }
        }
    }

    /**
     * Tracks whether the bars are shown; the tap listener flips it.
     */
    private var mTopBottomVisible: Boolean = false

    private var mDismissTopBottomCountDownTimer: CountDownTimer? = null

    private fun setTopBottomVisible(visible: Boolean) {
        binding.top.visibility = if (visible) View.VISIBLE else View.GONE
        binding.bottom.visibility = if (visible) View.VISIBLE else View.GONE
        mTopBottomVisible = visible
        if (visible) {
            // While paused, shown bars do not auto-hide.
            if (!mMediaPlayer.isPaused && !mMediaPlayer.isBufferingPaused) {
                startDismissTopBottomTimer()
            }
        } else {
            cancelDismissTopBottomTimer()
        }
    }

    private fun startDismissTopBottomTimer() {
        // Cancelling first keeps at most one timer running, so the bars never get two different
        // hide deadlines.
        cancelDismissTopBottomTimer()
        // The timer runs 5000 ms and ticks every 100 ms, about 50 ticks. Each tick refreshes the
        // clock, so the clock text updates only while this countdown runs.
        mDismissTopBottomCountDownTimer = object : CountDownTimer((5 * 1000).toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                updateProgress()
            }

            override fun onFinish() {
                setTopBottomVisible(false)
            }
        }.start()
    }

    private fun cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer!!.cancel()
        }
        // Clearing the reference lets this be called when no timer exists and makes the next start
        // build a fresh timer.
        mDismissTopBottomCountDownTimer = null
    }

    override fun onPlayModeChanged(playMode: Int) {
        when (playMode) {
            // normal
            10 -> {
                binding.back.show()
                binding.ivScreenChange.setImageResource(R.drawable.ic_player_enlarge)
                binding.ivScreenChange.show()
                binding.llBatteryTime.gone()
                // This flag pairs register and unregister. Android throws when unregistering a
                // receiver that is not registered, so the flag prevents that here.
                if (hasRegisterBatteryReceiver) {
                    context.unregisterReceiver(mBatterReceiver)
                    hasRegisterBatteryReceiver = false
                }
            }

            // full screen
            11 -> {
                binding.back.show()
                binding.ivScreenChange.show()
                binding.ivScreenChange.setImageResource(R.drawable.ic_player_shrink)
                binding.llBatteryTime.show()
                if (!hasRegisterBatteryReceiver) {
                    context.registerReceiver(
                        mBatterReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )
                    hasRegisterBatteryReceiver = true
                }
            }

            // tiny window
            12 -> {
                // Tiny window only hides the title and the source button and leaves the receiver
                // as it was.
                binding.title.gone()
                binding.ivClarity.gone()
            }

            else -> {}
        }
    }

    override fun setDuration(duration: Long) {}

    /**
     * Returns the overlay to its idle look: poster and top bar shown, bottom bar and all panels
     * hidden, and the enlarge icon restored. Both timers are stopped.
     */
    override fun reset() {
        mTopBottomVisible = false
        cancelUpdateProgressTimer()
        cancelDismissTopBottomTimer()
        binding.image.show()
        binding.llBatteryTime.gone()
        binding.bottom.gone()
        binding.ivScreenChange.setImageResource(R.drawable.ic_player_enlarge)
        binding.top.show()
        binding.back.show()
        binding.loading.gone()
        binding.error.gone()
        binding.completed.gone()
    }

    private var hasRegisterBatteryReceiver = false

    override fun updateProgress() {
        // Formats the device's current time as 24-hour hours:minutes for the clock beside the
        // battery.
        binding.time.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
    }

    override fun onMuteModeChanged(isMute: Boolean) {}

    override fun showChangePosition(duration: Long, newPositionProgress: Int) {}

    override fun hideChangePosition() {}

    override fun showChangeVolume(newVolumeProgress: Int) {
        binding.changeVolume.show()
        // Shows the volume panel and sets its progress bar to the value passed in.
        binding.changeVolumeProgress.progress = newVolumeProgress
    }

    override fun hideChangeVolume() {
        binding.changeVolume.gone()
    }

    override fun showChangeBrightness(newBrightnessProgress: Int) {
        binding.changeBrightness.show()
        binding.changeBrightnessProgress.progress = newBrightnessProgress
    }

    override fun hideChangeBrightness() {
        binding.changeBrightness.gone()
    }

    private val mBatterReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Charging and full use their own icons. Any other status picks an icon from the
            // charge percentage.
            when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                BatteryManager.BATTERY_STATUS_CHARGING -> binding.battery.setImageResource(R.drawable.battery_charging)

                BatteryManager.BATTERY_STATUS_FULL -> binding.battery.setImageResource(R.drawable.battery_full)

                else -> {
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                    // Example: level 45 and scale 100 give 45, which falls in the 50 band and
                    // shows battery_50. Level 15 shows battery_20.
                    val percentage = (level.toFloat() / scale * 100).toInt()
                    if (percentage <= 10) {
                        binding.battery.setImageResource(R.drawable.battery_10)
                    } else if (percentage <= 20) {
                        binding.battery.setImageResource(R.drawable.battery_20)
                    } else if (percentage <= 50) {
                        binding.battery.setImageResource(R.drawable.battery_50)
                    } else if (percentage <= 80) {
                        binding.battery.setImageResource(R.drawable.battery_80)
                    } else if (percentage <= 100) {
                        binding.battery.setImageResource(R.drawable.battery_100)
                    }
                }
            }
        }
    }

}
