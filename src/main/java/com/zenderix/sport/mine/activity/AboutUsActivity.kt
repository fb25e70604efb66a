/*
 * Shows the about page with the app version, links to the user and privacy agreements, and the
 * state of an app update check and of the update download. Update and download results arrive as
 * LiveEventBus events observed with this activity as lifecycle owner, and each one redraws the
 * version label or the progress ring. initView registers these observers before starting the first
 * check, and initDownloadFile restores the ring from any download already recorded for the same
 * URL.
 */
package com.zenderix.sport.mine.activity

import android.graphics.Color
import android.os.Bundle

import androidx.core.view.isVisible

import com.briravia.app.component.bean.event.DownloadEvent
import com.briravia.app.component.bean.event.UpdateEvent
import com.briravia.app.component.core.AppCfgManager
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.AppUtils
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyle.file.download.FileDownloader
import com.zenderix.sport.mine.databinding.MiActivityAboutUsBinding

class AboutUsActivity : BaseBindingActivity<MiActivityAboutUsBinding>() {

    override fun getViewBinding() = MiActivityAboutUsBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener { finish() }
        binding.tvNewVersion.setOnClickListener {
            // Only a check started by this click sets the flag, so the up-to-date toast is not
            // shown for the automatic check when the page opens.
            showTopVersionHint = true
            AppCfgManager.get().checkAppUpdate(true)
        }
        binding.tvCurrentVersion.text = "V" + AppUtils.getVersionName(this)
        updateCheckStateView()//更新版本检测相关状态
        registerUpdateEvent()
        initDownloadFile()

        // The check runs after the observers are registered, so an UpdateEvent sent for its result
        // can reach updateCheckStateView.
        AppCfgManager.get().checkAppUpdate(true)

        binding.tvUseProtocol.setOnClickListener {
            runUrl(this, NetConstant.USER_PROTOCOL_URL,"用户协议")
        }

        binding.tvPolicy.setOnClickListener {
            runUrl(this,NetConstant.POLICY_URL,"隐私协议")
        }
    }

    private var showTopVersionHint: Boolean = false

    /**
     * 刷新版本更新检测状态
     */
    private fun updateCheckStateView() {
        // State 0 shows the spinner in place of the label, 1 compares versions, 2 offers a retry
        // and -1 resets to the check prompt; any other value leaves the views as they are.
        when (AppCfgManager.get().checkState) {
            0 -> {
                binding.tvNewVersion.isVisible = false
                binding.pbCheck.isVisible = true
            }
            1 -> {
                binding.tvNewVersion.isVisible = true
                // A missing config counts as version code 0, so no update is shown; e.g. local
                // code 10 against remote 12 shows the remote version name in red.
                if (AppUtils.getVersionCode(this) < (AppCfgManager.get().appCfgBean?.android_version_code ?: 0)) {
                    binding.tvNewVersion.setTextColor(Color.parseColor("#FF0000"))
                    binding.tvNewVersion.text = AppCfgManager.get().appCfgBean?.android_version_name?.let {
                        "V$it"
                    } ?: ""
                } else {
                    binding.tvNewVersion.setTextColor(Color.parseColor("#159DFF"))
                    binding.tvNewVersion.text = "点击检查"
                    if (showTopVersionHint) {
                        // Cleared at once so the toast appears a single time per click even if
                        // later events redraw this state.
                        showTopVersionHint = false
                        showErrorToast("已是最新版本")
                    }
                }
                binding.pbCheck.isVisible = false
            }
            2 -> {
                binding.tvNewVersion.isVisible = true
                binding.tvNewVersion.setTextColor(Color.parseColor("#FF0000"))
                binding.tvNewVersion.text = "重试"
                binding.pbCheck.isVisible = false
            }
            -1 -> {
                binding.tvNewVersion.isVisible = true
                binding.tvNewVersion.setTextColor(Color.parseColor("#159DFF"))
                binding.tvNewVersion.text = "点击检查"
                binding.pbCheck.isVisible = false
            }
        }
    }


    /**
     * 注册事件监听
     */
    private fun registerUpdateEvent() {
        LiveEventBus.get(UpdateEvent::class.java).observe(this) {
            updateCheckStateView()
        }

        LiveEventBus.get(DownloadEvent::class.java).observe(this) {
            // Events for other download URLs are ignored.
            if (it.url == AppCfgManager.get().appCfgBean?.android_dl_url) {
                when (it.state) {
                    2 -> {
                        binding.rpbProgress.isVisible = true
                        binding.rpbProgress.setOuterProgress(0)
                    }
                    // 下载中
                    4 -> {
                        binding.rpbProgress.isVisible = true
                        // Percent of the file received, e.g. 512 of 2048 bytes gives 25.
                        val progress = (it.progress.toFloat() / it.fileLength * 100).toInt()
                        binding.rpbProgress.setOuterProgress(progress)
                    }
                    // States 5, 7 and any state other than 2 and 4 hide the ring.
                    7 -> {
                        binding.rpbProgress.isVisible = false
                    }
                    5 -> {
                        binding.rpbProgress.isVisible = false
                    }
                    else -> {
                        binding.rpbProgress.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * 初始化下载进度
     */
    private fun initDownloadFile() {
        val downloadFile = FileDownloader.getDownloadFile(AppCfgManager.get().appCfgBean?.android_dl_url)
        if (downloadFile != null) {
            // Same percentage as the download events, e.g. 3 MB of 4 MB gives 75, so a partly
            // finished download shows its progress when the page opens.
            val progress = ((downloadFile.downloadedSizeLong.toFloat() / downloadFile.fileSizeLong.toFloat()) * 100).toInt()
            // 状态 5 表示已下载完成
            binding.rpbProgress.isVisible = downloadFile.status != 5
            binding.rpbProgress.setOuterProgress(progress)
        } else {
            binding.rpbProgress.isVisible = false
        }
    }
}
