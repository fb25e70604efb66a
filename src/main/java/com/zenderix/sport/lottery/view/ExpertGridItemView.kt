package com.zenderix.sport.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briravia.app.component.core.router.launchExpertHome
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.databinding.LoViewGridExpertBinding
import com.zenderix.sport.lottery.model.bean.BaseExpertMarkBean

/**
 * One expert cell of the lottery home ranking grid: avatar, name and the mark of its channel.
 */
class ExpertGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Deferred until first use, because binding needs the inflated children present.
     */
    private val binding by lazy { LoViewGridExpertBinding.bind(this) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setExpertMark(expert: BaseExpertMarkBean) {
        ImageDisplay.displayCircleImage(binding.ivUserIcon, expert.avatar, R.mipmap.lkr_default_player_icon)
        binding.tvUserName.text = expert.nickname
        // The red streak shows only for positive values, the recent record only when flagged 1.
        if (expert.alwaysRed > 0) {
            binding.tvRedMark.text = expert.alwaysRed.toString()
            binding.clRed.show()
        } else {
            binding.clRed.gone()
        }
        if (expert.isShowRecentWin == 1) {
            binding.tvMark.text = "${expert.recentNum}中${expert.winNum}"
            binding.clMark.show()
        } else {
            binding.clMark.gone()
        }
        // Only the hit-rate channel shows the rate.
        if (expert.channelType == ExpertChannel.HIT_MARK.position) {
            binding.tvHitRate.text = expert.hitRateStr
            binding.tvHitRate.show()
        } else {
            binding.tvHitRate.gone()
        }
        setOnClickListener { launchExpertHome(expert.id) }
    }

    companion object {
        fun newInstance(context: Context): ExpertGridItemView {
            return LoViewGridExpertBinding.inflate(LayoutInflater.from(context)).root
        }
    }
}
