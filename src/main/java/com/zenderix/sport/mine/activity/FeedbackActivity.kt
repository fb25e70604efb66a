/*
 * Collects a feedback form and submits it through ReportViewModel: a type picked from a grid of
 * string-array items, free text, up to nine images and an optional contact. Text changes, item
 * clicks and image add or delete callbacks each update shared state (currentFeedTypeId,
 * feedbackContent, currentReportImageCount). Each of these paths then calls updateConfirmState, so
 * the confirm button only works once all three required parts are present. On submit, upload URLs
 * are gathered from the image views, and the view model's result LiveData drives the progress
 * dialog and closes the screen on success.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.getStringArrayById
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.comment.model.ReportViewModel
import com.zenderix.sport.comment.widget.ReportImageView
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiActivityFeedbackBinding
import com.zenderix.sport.mine.view.FeedbackItemView
import com.calnomex.app.album.KAlbumCore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.MINE_FEEDBACK)
class FeedbackActivity : BaseBindingActivity<MiActivityFeedbackBinding>(), ReportImageView.OnReportImageSelectListener, FeedbackItemView.OnFeedbackItemClickListener {
    companion object {
        /**
         * Upper bound on images in the upload grid; it decides whether the indicator tile is shown
         * and how many more images the album picker may return.
         */
        const val MAX_SELECT = 9
    }

    /**
     * Ids start at 1 (index + 1 in bindFeedbackItem), so 0 means no type has been chosen yet.
     */
    private var currentFeedTypeId = 0
    /**
     * Kept by hand rather than read from the grid's children, because the grid also holds the
     * indicator tile; insertImage raises it and onDeleteReportImage lowers it.
     */
    private var currentReportImageCount = 0
    private val loadingProgress by lazy { ProgressDialog(this) }
    private val vm by lazy { ViewModelProvider(this)[ReportViewModel::class.java] }
    private val feedbackItems = getStringArrayById(R.array.mi_feedback_items)
    private var feedbackContent = ""
    /**
     * One tile is reused for the whole screen; addReportSelectorIndicator attaches or detaches
     * this same instance and checks its parent so it is never added twice.
     */
    private val selectIndicatorView by lazy {
        ReportImageView.create(this, this).apply {
            setSelectorIndicator()
        }
    }

    override fun getViewBinding(): MiActivityFeedbackBinding {
        return MiActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener { onBackPressed() }
        // Each text change stores the text, refreshes the character count and rechecks the button;
        // the collection runs in lifecycleScope, so it stops when the activity is destroyed.
        binding.etDetail.changeAsFlow().onEach {
            feedbackContent = it
            binding.tvDetailInputCount.text =
                String.format(com.briravia.app.component.dsl.getString(R.string.mi_feedback_input_count), it.length)
            updateConfirmState()
        }.launchIn(lifecycleScope)
        // Sets the count label to 0 up front so it is filled before any text is typed.
        binding.tvDetailInputCount.text =
            String.format(com.briravia.app.component.dsl.getString(R.string.mi_feedback_input_count), 0)
        binding.btConfirm.setOnClickListener { submitFeedback() }

        bindFeedbackItem()
        // bind report image
        addReportSelectorIndicator()
        bindFeedbackResult()
    }


    private fun updateConfirmState() {
        var enabled = true
        // All three are needed: a chosen type and some text with zero images still leaves the
        // button off.
        if (currentFeedTypeId <= 0 || feedbackContent.isEmpty() || currentReportImageCount <= 0) {
            enabled = false
        }
        // Both flags come from the same check, so the clickable and selected states stay in step.
        binding.btConfirm.isClickable = enabled
        binding.btConfirm.isSelected = enabled
    }

    private fun bindFeedbackResult() {
        vm.reportResultLiveData.observe(this) {
            // A value of 0 shows the progress dialog, 1 hides it, shows the success text and
            // closes the screen, and 2 only hides it; any other value is ignored.
            when (it) {
                0 -> {
                    loadingProgress.show()
                }
                1 -> {
                    loadingProgress.dismiss()
                    showErrorToast(R.string.mi_feedback_success)
                    finish()
                }
                2 -> {
                    loadingProgress.dismiss()
                }
                else -> {
                }
            }
        }
    }

    private fun bindFeedbackItem() {
        // Clearing first keeps the grid from holding duplicate items if this runs again.
        binding.glFeedbackItem.removeAllViews()
        // Item ids are index + 1, so a three-entry array gives ids 1, 2 and 3, keeping 0 free for
        // "nothing chosen".
        feedbackItems.forEachIndexed { index, item ->
            binding.glFeedbackItem.addView(
                FeedbackItemView.newInstance(this, this)
                    .apply { setItemInfo(item, index + 1) }
            )
        }
    }

    private fun addReportSelectorIndicator() {
        if (currentReportImageCount < MAX_SELECT) {
            // 添加指示器
            if (selectIndicatorView.parent == null) {
                binding.glUploadImage.addView(selectIndicatorView)
            }
        } else {
            // 去除指示器
            if (selectIndicatorView.parent != null) {
                binding.glUploadImage.removeView(selectIndicatorView)
            }
        }
        // Runs after every add or delete, so each change in the image count also reaches the
        // confirm button.
        updateConfirmState()
    }

    private fun insertImage(imgs: Array<String?>) {
        // The count is raised before the indicator check so that filling the last slots removes
        // the tile: with 6 images and 3 picked, the count becomes 9 and the indicator is taken
        // out.
        currentReportImageCount += imgs.size
        addReportSelectorIndicator()
        // Each new tile is inserted at position 0, so newer images come first and the indicator
        // stays last while present; a null path gives a tile with no image set.
        imgs.forEach { path ->
            binding.glUploadImage.addView(ReportImageView.create(
                this,
                this
            ).apply {
                path?.let {
                    setImagePath(
                        path
                    )
                }
            }, 0)
        }
    }

    override fun onOpenSelectImage() {
        // The picker is limited to the free slots, for example 9 - 4 = 5 when four images are
        // shown; the picked paths come back through insertImage.
        KAlbumCore.with(this)
            .maxSelect(MAX_SELECT - currentReportImageCount)
            .setCallback { insertImage(it) }
            .navigation()
    }

    override fun onDeleteReportImage(view: ReportImageView, path: String) {
        // Dropping the count by one can bring the indicator back once the total falls below
        // MAX_SELECT.
        currentReportImageCount -= 1
        binding.glUploadImage.removeView(view)
        addReportSelectorIndicator()
    }

    override fun onFeedbackItemClick(view: FeedbackItemView) {
        // Walks every item so that only the clicked one ends up selected and all others are
        // cleared, giving a single choice.
        binding.glFeedbackItem.children.forEach {
            if (view == it) {
                currentFeedTypeId = (it as FeedbackItemView).itemId
            }
            (it as? FeedbackItemView)?.isSelected = view == it
        }
        updateConfirmState()
    }

    private fun submitFeedback() {
        val imageList = mutableListOf<String>()
        // 收集已上传图片地址，有图片未上传成功则不提交
        binding.glUploadImage.children.forEach {
            // Non-image children and the indicator are skipped with return@forEach, but the bare
            // return below exits submitFeedback itself, so no request is made.
            val reportView = it as? ReportImageView ?: return@forEach
            if (reportView.isIndicator) {
                return@forEach
            }
            if (!reportView.isUploadSuccess || reportView.uploadBo == null) {
                return
            }
            imageList.add(reportView.uploadBo?.url ?: return@forEach)
        }
        // Image URLs are sent as one comma-joined string, so two uploads give url1,url2; the
        // contact text is trimmed and may be empty.
        vm.feedback(
            currentFeedTypeId,
            feedbackContent,
            TextUtils.join(",", imageList),
            binding.etContact.text.toString().trim()
        )
    }
}
