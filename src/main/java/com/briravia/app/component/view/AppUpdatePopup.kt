/*
 * Shows a centered popup announcing a new app version from the config bean, starts the update
 * download when the update row is tapped, and tracks that download through DownloadEvent
 * broadcasts. initPopupContent fills in the texts, wires the close and update clicks and registers
 * the observer with observeForever, and onDestroy removes it, so the two calls pair over the
 * popup's lifetime. The observer ignores events for other URLs and swaps between the progress bar
 * and the update row by download state.
 */
package com.briravia.app.component.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.briravia.app.component.R
import com.briravia.app.component.bean.AppCfgBean
import com.briravia.app.component.bean.event.DownloadEvent
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.databinding.LkrPopAppNewVersionUpdateBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyle.file.download.FileDownloader
import com.lxj.xpopup.core.CenterPopupView

/** 发现新版本弹框介绍
 */
class AppUpdatePopup(context: Context, private val updateBo: AppCfgBean) : CenterPopupView(context) {
    /**
     * Bound lazily to popupImplView, which exists only after the popup inflates the layout from
     * getImplLayoutId, so the first access must happen in initPopupContent or later.
     */
    private val binding: LkrPopAppNewVersionUpdateBinding by lazy { LkrPopAppNewVersionUpdateBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.lkr_pop_app_new_version_update
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding.ivClose.setOnClickListener {
            dismiss()
            // For a forced update, closing the popup dismisses it and then exits the whole app
            // instead of letting the user continue.
            if (updateBo.android_force) AppManager.appExit()
        }
        binding.btUpdate.text = "更新${updateBo.android_version_name}版本"
        binding.pbProgress.visibility = View.GONE
        binding.tvUpdateDesc.text = updateBo.android_desc
        binding.tvUpdateVersion.text = updateBo.android_version_name
        binding.rlUpdate.setOnClickListener { FileDownloader.start(updateBo.android_dl_url) }
        // observeForever ignores lifecycle, so this observer stays active and keeps a reference to
        // the popup until onDestroy removes it.
        LiveEventBus.get(DownloadEvent::class.java)
            .observeForever(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get(DownloadEvent::class.java)
            .removeObserver(observer)
    }

    // Download states: 2 started, 4 in progress, 5 and 7 stopped
    private val observer = Observer<DownloadEvent> { t ->
        if (t.url == updateBo.android_dl_url)
            // Every state other than 2 and 4, including unknown ones, hides the bar and restores
            // the update row so the user can retry.
            when (t.state) {
                2 -> {
                    binding.pbProgress.visibility = View.VISIBLE
                    binding.pbProgress.progress = 0
                    binding.rlUpdate.visibility = View.GONE
                }
                4 -> {
                    binding.pbProgress.visibility = View.VISIBLE
                    binding.rlUpdate.visibility = View.GONE
                    // Division is done in floats so partial progress is not truncated, for example
                    // 512 of 2048 gives 0.25 times 100, which is 25.
                    val progress: Int = ((t.progress.toFloat() / t.fileLength) * 100).toInt()
                    binding.pbProgress.progress = progress
                }
                5 -> {
                    binding.pbProgress.visibility = View.GONE
                    binding.rlUpdate.visibility = View.VISIBLE
                }
                7 -> {
                    binding.pbProgress.visibility = View.GONE
                    binding.rlUpdate.visibility = View.VISIBLE
                }
                else -> {
                    binding.pbProgress.visibility = View.GONE
                    binding.rlUpdate.visibility = View.VISIBLE
                }
            }
    }

    companion object {
        private const val TAG = "AppUpdateDialog"
    }
}
