/*
 * Lets the user choose the network mode for list video playback (all networks, Wi-Fi, or none) and
 * whether it starts muted. Both values are kept through IJKUtil. On start the screen reads the
 * stored values and draws the check icons. Each tap writes the new value back at once, then
 * redraws.
 */
package com.zenderix.sport.mine.activity

import android.os.Bundle
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.setDrawableEnd
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiActivityVideoSettingBinding
import com.calnomex.app.ijkplayer.IJKUtil
import com.calnomex.app.ijkplayer.VideoNetModel
import com.calnomex.app.ijkplayer.VideoNetModel.*

/**
 *  视频设置相关，仅仅处理视频播放相关的默认设置问题
 */
class VideoSettingActivity : BaseBindingActivity<MiActivityVideoSettingBinding>() {

    override fun getViewBinding(): MiActivityVideoSettingBinding =
        MiActivityVideoSettingBinding.inflate(layoutInflater)

    // Stays null when the stored value maps to no VideoNetModel; then no row shows the check icon.
    private var videoPlaySet: VideoNetModel? = null
    private var mutePlayChecked = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener { onBackPressed() }
        // The flag is flipped and saved on each tap, so there is no separate save step.
        binding.ivMuteCheckBox.setOnClickListener {
            mutePlayChecked = !mutePlayChecked
            setMutePlayCheckState(mutePlayChecked)
        }
        binding.stAllNet.setOnClickListener { setNetPlayModel(ALL.value) }
        binding.stWiFiNet.setOnClickListener { setNetPlayModel(WiFi.value) }
        binding.stNoting.setOnClickListener { setNetPlayModel(FORBID.value) }

        // Loading the flag and then calling setMutePlayCheckState writes the same value back to
        // storage while it sets the icon.
        mutePlayChecked = IJKUtil.getListMutePlay(this)
        setMutePlayCheckState(mutePlayChecked)
        videoPlaySet = getVideoPlaySetByValue(IJKUtil.getListPlayModel(baseContext))
        setNetPlayViewState()
    }

    private fun setNetPlayModel(value: Int) {
        // A value that maps to no model is ignored, so neither the field nor the stored mode
        // changes.
        getVideoPlaySetByValue(value)?.let {
            videoPlaySet = it
            IJKUtil.setListPlayModel(baseContext, value)
            setNetPlayViewState()
        }
    }

    // When videoPlaySet is set, only its row gets the check icon; the other rows get null.
    private fun setNetPlayViewState() {
        binding.stAllNet.setDrawableEnd(if (videoPlaySet == ALL) R.mipmap.lkr_ic_checkbox_1 else null)
        binding.stWiFiNet.setDrawableEnd(if (videoPlaySet == WiFi) R.mipmap.lkr_ic_checkbox_1 else null)
        binding.stNoting.setDrawableEnd(if (videoPlaySet == FORBID) R.mipmap.lkr_ic_checkbox_1 else null)
    }

    private fun setMutePlayCheckState(check: Boolean) {
        IJKUtil.setListPlayMute(this, check)
        binding.ivMuteCheckBox.setImageResource(if (check) R.mipmap.lkr_ic_checkbox_2_checked else R.mipmap.lkr_ic_checkbox_2_uncheck)
    }
}
