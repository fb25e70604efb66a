/*
 * Shows the time left until a match starts as two-digit hours, minutes and seconds, ticking once
 * per second on a main-thread handler. setCountdownTime stores the start time, computes the
 * seconds left and posts the runnable, which renders the digits and reschedules itself. Attaching
 * recomputes from the stored target, and detaching cancels pending ticks.
 */
package com.zenderix.sport.lottery.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.sport.lottery.databinding.LoViewMatchCountDownBinding

/**
 * 距离比赛开赛剩余时间
 */
class MatchCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        fun newInstance(context: Context): MatchCountdownView =
            LoViewMatchCountDownBinding.inflate(LayoutInflater.from(context)).root.apply {
                // Full width, wrapped height.
                layoutParams = ConstraintLayout.LayoutParams(-1, -2)
            }
    }

    private val countdownHandler by lazy { Handler(Looper.getMainLooper()) }
    private val binding by lazy { LoViewMatchCountDownBinding.bind(this) }
    private var lastTime: Int = 0
    private var targetTime: Int = 0
    /**
     * matchTime is in epoch seconds, matching the current time divided by 1000; a time already
     * past starts nothing and leaves the old digits.
     */
    fun setCountdownTime(matchTime: Int) {
        targetTime = matchTime
        lastTime = matchTime - (System.currentTimeMillis() / 1000).toInt()
        if (lastTime > 0) {
            startCountdown()
        }
    }

    private fun startCountdown() {
        // Clearing first keeps repeated calls from running parallel chains that would count down
        // faster.
        countdownHandler.removeCallbacksAndMessages(null)
        countdownHandler.post(countdownRunnable)
    }

    private val countdownRunnable = object : Runnable {
        override fun run() {
            if (lastTime > 0) {
                // For 3725 seconds: h=1, m=2, s=5, shown as 01:02:05. Hours above 99 show only
                // their last two digits.
                val h = lastTime / 3600
                val m = (lastTime % 3600 / 60)
                val s = (lastTime % 60)
                binding.tvH1.text = (h / 10 % 10).toString()
                binding.tvH2.text = (h % 10).toString()
                binding.tvM1.text = (m / 10 % 10).toString()
                binding.tvM2.text = (m % 10).toString()
                binding.tvS1.text = (s / 10 % 10).toString()
                binding.tvS2.text = (s % 10).toString()
                // The value is decremented instead of recomputed; the chain stops once it reaches
                // 0.
                lastTime--
                countdownHandler.postDelayed(this, 1_000)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recomputes the time left so the countdown resumes correctly after re-attaching.
        if (targetTime > 0) {
            setCountdownTime(targetTime)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownHandler.removeCallbacksAndMessages(null)
    }
}
