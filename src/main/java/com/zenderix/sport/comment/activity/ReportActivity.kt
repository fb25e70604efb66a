/*
 * Lets the user report a post or a comment. It loads report reasons from ReportViewModel and
 * offers them in a popup. The user can type text, with a live character count, and attach up to
 * MAX_SELECT images. Image tiles and an add-image tile share the grid glImgRootView, and
 * currentReportImageCount decides whether the add-image tile is present. On submit, the uploaded
 * URL of each image tile is collected into a JSON array and sent with the scope, the subject id,
 * the reason id and the text through reportSubject. reportResultLiveData then drives the progress
 * dialog and the exit from the screen.
 */
package com.zenderix.sport.comment.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.comment.databinding.LcoActivityReportLayoutBinding
import com.zenderix.sport.comment.model.ReportViewModel
import com.zenderix.sport.comment.model.bean.ReportReasonBean
import com.zenderix.sport.comment.view.ReasonPopupView
import com.zenderix.sport.comment.widget.ReportImageView
import com.lxj.xpopup.XPopup
import com.calnomex.app.album.KAlbumCore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

@Route(path = RouterPath.REPORT_PATH)
class ReportActivity : BaseBindingActivity<LcoActivityReportLayoutBinding>(),
    ReportImageView.OnReportImageSelectListener {
    /**
     * Id of the reported item, or 0 when the intent has no such extra.
     */
    private val subjectId: Int by lazy {
        intent.getIntExtra("subjectId", 0)
    }
    private val subjectScope: Int by lazy {
        // Scope sent with the report; 3 titles the page as a comment report, and any other value
        // (default 9) as a post report.
        intent.getIntExtra("reportSubject", 9)
    }
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(this).get(ReportViewModel::class.java)
    }
    /**
     * Set only by reportReasonLiveData; while it is null, submitting shows a toast instead of
     * reporting.
     */
    private var currentReason: ReportReasonBean? = null
    /**
     * The add-image tile, created on first use and added to or removed from the grid only by
     * addReportSelectorIndicator.
     */
    private val selectIndicatorView: ReportImageView by lazy {
        ReportImageView.create(this, this@ReportActivity).apply {
            setSelectorIndicator()
        }
    }
    private val reasonPopView: ReasonPopupView by lazy {
        ReasonPopupView(this)
    }
    private val loadingProgress: ProgressDialog by lazy {
        ProgressDialog(this)
    }
    /**
     * Images inserted minus images deleted, compared against MAX_SELECT.
     */
    private var currentReportImageCount = 0

    override fun enableDarkModel(): Boolean {
        return false
    }

    override fun getViewBinding(): LcoActivityReportLayoutBinding {
        return LcoActivityReportLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvReportTitle.text = when (subjectScope) {
            3 -> {
                "举报评论"
            }

            else -> {
                "举报帖子"
            }
        }
        binding.vCloseView.setOnClickListener {
            onBackPressed()
        }
        binding.ivPopReportBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvPopReportReason.setOnClickListener {
            reasonClick()
        }
        // The reason picker stays unclickable until reportAllReasonLiveData delivers the full
        // reason list.
        binding.tvPopReportReason.isClickable=false
        binding.etPopReport.changeAsFlow().onEach {
            binding.tvPopReportNum.text = "${it.length}/200"
        }.launchIn(lifecycleScope)
        binding.tvPopReportSubmit.setOnClickListener {
            submitReport()
        }
        // Adds the add-image tile before any images; later images are inserted at index 0, so the
        // tile stays last.
        addReportSelectorIndicator()
        initViewModel()
        vm.getReportReason()
    }

    private fun initViewModel() {
        vm.reportReasonLiveData.observe(this) {
            // Null values are skipped, so a reason already chosen is kept.
            it ?: return@observe
            currentReason = it
            binding.tvPopReportReason.setDrawableStart(null)
            binding.tvPopReportReason.setTextColor(Color.parseColor("#333333"))
            binding.tvPopReportReason.text = it.title
            setSubmitButtonState()
        }
        vm.reportAllReasonLiveData.observe(this) {
            if (null == it) return@observe
            binding.tvPopReportReason.isClickable=true
            reasonPopView.setReasonData(it)
        }
        vm.reportResultLiveData.observe(this) {
            // 0 shows the loading dialog; 1 dismisses it, shows a toast and calls onBackPressed; 2
            // only dismisses it; other values do nothing.
            when (it) {
                0 -> {
                    loadingProgress.show()
                }

                1 -> {
                    loadingProgress.dismiss()
                    showErrorToast("举报成功")
                    onBackPressed()
                }

                2 -> {
                    loadingProgress.dismiss()
                }
            }
        }
    }

    /**
     * 设置提交按钮状态
     */
    private fun setSubmitButtonState() {
        // The submit button is clickable and selected only once a reason exists.
        val isSelect = currentReason != null
        binding.tvPopReportSubmit.isClickable = isSelect
        binding.tvPopReportSubmit.isSelected = isSelect
    }

    private fun reasonClick() {
        val builder = XPopup.Builder(this)
            .hasShadowBg(true)
        builder.asCustom(reasonPopView).show()
    }

    //---------------------------------------------------------图片逻辑----------------------------------------------------------------

    /**
     * 添加图片选择标识
     */
    private fun addReportSelectorIndicator() {
        // For example, with 9 images attached the tile is removed, and deleting one image brings
        // it back; the parent checks stop it being added twice or removed when absent.
        if (currentReportImageCount < MAX_SELECT) {
            if (selectIndicatorView.parent == null) {
                binding.glImgRootView.addView(selectIndicatorView)
            }
        } else {
            if (selectIndicatorView.parent != null) {
                binding.glImgRootView.removeView(selectIndicatorView)
            }
        }
    }

    /**
     * 提交举报
     */
    private fun submitReport() {
        val jsonArray = JSONArray()
        val rootViewChildCount = binding.glImgRootView.childCount
        if (rootViewChildCount > 0) {
            for (i in 0 until rootViewChildCount) {
                val view = binding.glImgRootView.getChildAt(i)
                // Any attached image that is not uploaded, or has no upload result, makes the
                // method return before reportSubject is called.
                if (view is ReportImageView && !view.isIndicator) {
                    if (view.isUploadSuccess && null != view.uploadBo) {
                        jsonArray.put(view.uploadBo?.url)
                    } else {
                        return
                    }
                }
            }
        }
        // With no images the array string is "[]"; the text and this string are sent together with
        // reason.id.
        currentReason?.let { reason ->
            vm.reportSubject(
                subjectScope,
                subjectId,
                reason.id,
                binding.etPopReport.text.toString(),
                jsonArray.toString()
            )
        } ?: showErrorToast("请选择举报理由")
    }

    override fun onOpenSelectImage() {
        KAlbumCore.with(this@ReportActivity)
            .maxSelect(MAX_SELECT - currentReportImageCount)
            .setCallback {
                insertImage(it)
            }
            .navigation()
    }

    /**
     * 批量插值
     */
    private fun insertImage(imgs: Array<String?>) {
        // Every returned entry is counted, including null paths; a tile for a null path gets no
        // image path set.
        currentReportImageCount += imgs.size
        addReportSelectorIndicator()
        for (path in imgs) {
            // Index 0 places each new image before the older ones, and so ahead of the add-image
            // tile.
            binding.glImgRootView.addView(
                ReportImageView.create(this, this@ReportActivity)
                    .apply { path?.let { setImagePath(it) } },
                0
            )
        }
    }

    override fun onDeleteReportImage(view: ReportImageView, path: String) {
        // The count is lowered before the add-image tile is re-checked, so the tile can reappear;
        // path is not used.
        currentReportImageCount--
        binding.glImgRootView.removeView(view)
        addReportSelectorIndicator()
    }

    companion object {
        private const val MAX_SELECT = 9
    }

}
