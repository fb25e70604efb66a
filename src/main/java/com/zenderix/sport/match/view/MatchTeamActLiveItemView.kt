/*
 * Renders one row of a live team comparison: a title, a left and a right value, and a two-colored
 * progress bar. newInstance inflates the row and sets categoryId, and bindActLiveItem then fills
 * it from a MatchLiveContrastItem. When categoryId is 1, the away value is on the left; otherwise
 * the home value is.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenderix.sport.match.databinding.MtItemMatchTeamDataBinding
import com.zenderix.sport.match.model.bean.MatchLiveContrastItem

/**
 * 球队资料item(实时|情况)
 */
class MatchTeamActLiveItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var liveItemValue: MatchLiveContrastItem? = null

    /**
     * Defaults to 2, so a row not created through newInstance uses the home-on-the-left layout.
     */
    private var categoryId = 2

    private val binding by lazy { MtItemMatchTeamDataBinding.bind(this) }

    /**
     * Reads categoryId on every call, so changing categoryId later has no visible effect until
     * this method is called again.
     */
    fun bindActLiveItem(liveItemValue: MatchLiveContrastItem?) {
        this.liveItemValue = liveItemValue
        binding.tvDataName.text = liveItemValue?.title
        //左边足球为客队、其他为主队
        binding.tvLeftScore.apply {
            setTextColor(Color.parseColor(if (categoryId == 1) "#2494EB" else "#C22929"))
            text = if (categoryId == 1) liveItemValue?.awayValue else liveItemValue?.homeValue
        }
        //右边足球为主队、其他为客队
        binding.tvRightScore.apply {
            setTextColor(Color.parseColor(if (categoryId == 1) "#FB9339" else "#3D71E9"))
            text = if (categoryId == 1) liveItemValue?.homeValue else liveItemValue?.awayValue
        }
        //进度条
        if (categoryId == 1) {
            binding.scoreProgress.setProgressColor(Color.parseColor("#2394EB"), Color.parseColor("#FB9339"))
            // Null values are passed as empty strings, so the progress bar always gets two
            // non-null strings in the same left/right order as the score texts.
            binding.scoreProgress.setProgress(liveItemValue?.awayValue ?: "", liveItemValue?.homeValue ?: "")
        } else {
            binding.scoreProgress.setProgressColor(Color.parseColor("#C22929"), Color.parseColor("#6685DE"))
            binding.scoreProgress.setProgress(liveItemValue?.homeValue ?: "", liveItemValue?.awayValue ?: "")
        }
    }


    fun getLiveItemName(): String {
        // Returns an empty string when nothing is bound or the title is null.
        return liveItemValue?.title ?: ""
    }

    companion object {
        /**
         * categoryId is set right after inflation, before any bindActLiveItem call can read it.
         */
        fun newInstance(context: Context, categoryId: Int): MatchTeamActLiveItemView {
            return MtItemMatchTeamDataBinding.inflate(LayoutInflater.from(context)).root.apply {
                this.categoryId = categoryId
            }
        }
    }
}
