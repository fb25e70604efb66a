/*
 * Runs the screen for writing a new post or editing an existing one: a title, a rich HTML body
 * with images or a single video, an optional topic and a required section. initView wires the
 * widgets, then registers the view-model observers, then asks the view model to resolve the post
 * passed in the intent. Title and body changes refresh the cached postTitle and postContent and
 * the publish button's look. Publishing validates the input, waits for uploads to finish, reads
 * the HTML fresh from the editor and hands it to the view model. publishOrUpdateLiveData then
 * drives the loading dialog and closes the screen, while back presses go through the save-draft
 * dialog.
 */
package com.zenderix.sport.richedit.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.bean.MediaScheme
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchPlayer
import com.briravia.app.component.dsl.changeAsFlow
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.orTrue
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.FileUtil
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.utils.readableFileSize
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.core.ImageEdit
import com.zenderix.sport.richedit.databinding.LreActivityWritePostBinding
import com.zenderix.sport.richedit.dsl.textChangeAsFlow
import com.zenderix.sport.richedit.model.WritePostViewModel
import com.zenderix.sport.richedit.model.bean.LrSectionBean
import com.zenderix.sport.richedit.model.bean.LrTopicBean
import com.zenderix.sport.richedit.model.bean.MediaUploadProgress
import com.zenderix.sport.richedit.model.bean.PostWriteBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import com.zenderix.sport.richedit.model.helper.SelectTopicHelper
import com.zenderix.sport.richedit.ui.SavePostPopup
import com.zenderix.sport.richedit.utils.RichUtils
import com.lxj.xpopup.XPopup
import com.calnomex.app.album.KAlbumCore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@Route(path = RouterPath.RICH_EDIT_WRITE)
class WritePostActivity : BaseBindingActivity<LreActivityWritePostBinding>() {
    /**
     * The video card's root view, found by id. It carries the visibility changes and the
     * tap-to-play listener, while its children are reached through binding.layoutVideo.
     */
    private val videoLayoutView by lazy {
        binding.root.findViewById<View>(R.id.layoutVideo)
    }

    private val loadingDialog by lazy {
        ProgressDialog(this)
    }

    /**
     * The click listener is attached the first time this lazy view is read, from videoMediaChanged
     * or setUploadMediaError. A tap hides the button and re-posts the current video to
     * videoSelectLiveData, which runs videoMediaChanged again and resets the bar to 0. It does
     * nothing when no video is selected.
     */
    private val videoRetryView by lazy {
        videoLayoutView.findViewById<View>(R.id.tvVideoRetry).apply {
            setOnClickListener { view ->
                vm.videoSelectLiveData.value?.run {
                    view.gone()
                    vm.videoSelectLiveData.postValue(this)
                }
            }
        }
    }

    /**
     * Cached title and body. showSaveDialog uses them to decide whether to offer a draft save, and
     * saveWritePost receives them.
     */
    private var postTitle = ""

    private var postContent = ""

    private var lastInputPostImeCount = 0

    val vm: WritePostViewModel by lazy { ViewModelProvider(this).get(WritePostViewModel::class.java) }

    /**
     * A PostWriteBean in the "postDetail" extra puts the screen in edit mode. It is handed to
     * resolvePost, and its postId is used by updatePost.
     */
    private val updatePostBean by lazy {
        intent.getSerializableExtra("postDetail") as? PostWriteBean
    }

    private val isEditorPost: Boolean
        get() = updatePostBean != null

    override fun getViewBinding(): LreActivityWritePostBinding {
        return LreActivityWritePostBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.cancel.setOnClickListener {
            onBackPressed()
        }
        initEditorWidget()
        initTopicWidget()
        initSectionWidget()
        initImagePanel()
        initVideoWidget()
        initVmObserver()

        vm.resolvePost(this.updatePostBean)
    }

    private fun initEditorWidget() {

        binding.etTitle.changeAsFlow().onEach {
            postTitle = it
            updatePublishState()
        }.launchIn(lifecycleScope)

        binding.richEditor.setEditorFontColor(0x444444)
        binding.richEditor.textChangeAsFlow().onEach {
            postContent = it
            // When the HTML no longer contains any image URL, the view model's image list and
            // upload queue are cleared. Deleting the last image in the editor therefore resets the
            // image state.
            if (RichUtils.returnImageUrlsFromHtml(postContent).isEmpty()) {
                vm.removeAllImage()
                vm.uploadManager.clearUpload()
            }
            updatePublishState()
        }.launchIn(lifecycleScope)

        // The editor page calls the JS method "del" with an argument list. Only the first item is
        // passed on as the image flag, and an empty list is ignored.
        binding.richEditor.registerJSMethod("del") { data ->

            data.firstOrNull()?.also { flag ->
                vm.deleteImageSelect(flag)
                if (RichUtils.returnImageUrlsFromHtml(postContent).isEmpty()) {
                    vm.removeAllImage()
                    vm.uploadManager.clearUpload()
                }
                // Re-reads the body from the editor so that postContent and the button state
                // reflect the deletion.
                updatePostContent()
            }

        }
        binding.tvPublish.setOnClickListener {
            // Ignore repeated taps within one second
            val nowTime = System.currentTimeMillis()
            // abs also rejects taps when the clock has moved backwards. Ignored taps do not move
            // lastClickPublish: with taps at 5000, 5600 and 6100 ms, the second is dropped and the
            // third passes, because 6100 − 5000 = 1100.
            if (abs(nowTime - lastClickPublish) < 1000) return@setOnClickListener
            lastClickPublish = nowTime
            if (isEditorPost) {
                updatePost()
            } else {
                publish()
            }
        }

    }

    /**
     * Starts at 0, so the first tap always passes the one-second check.
     */
    private var lastClickPublish = 0L

    private fun initImagePanel() {
        binding.ivPickImage.setOnClickListener {
            // Each pick allows up to 9 images, and the chosen paths go to insertImage.
            KAlbumCore.with(this)
                .maxSelect(9)
                .setCallback {
                    insertImage(it)
                }
                .navigation()
        }
    }

    private fun initVideoWidget() {
        binding.ivPickVideo.setOnClickListener {
            binding.keyBoardContainer.onBackPressed()
            KAlbumCore.with(this)
                .mediaType(100)
                .setCallback {
                    if (it.isNotEmpty()) {
                        // Only the first returned path is used. A file larger than
                        // uploadVideoMaxLength gets a toast naming the limit in readable form and
                        // is not selected.
                        if (FileUtil.getFileLength(it[0]) > NetConstant.uploadVideoMaxLength) {
                            "视频大小不能超过${readableFileSize(NetConstant.uploadVideoMaxLength)}。".showErrorToast()
                        } else {
                            vm.setVideoSelect(MediaScheme().apply {
                                this.filePath = it[0]
                            })
                        }
                    }
                }
                .navigation()
        }
        videoLayoutView.setOnClickListener {
            vm.videoSelectLiveData.value?.let { launchPlayer(it) }
        }
        binding.layoutVideo.ivDelVideo.setOnClickListener {
            vm.deleteVideo()
        }
    }

    private fun initSectionWidget() {
        binding.tvSelectSection.setOnClickListener {
            startSelectSection()
        }

        binding.tvSection.setOnClickListener {
            startSelectSection()
        }
    }

    private fun startSelectSection() {
        SelectSectionActivity.start(this)
    }

    private fun initTopicWidget() {
        binding.ivPickTopic.setOnClickListener {
            SelectTopicActivity.start(this)
        }

        binding.ivDeleteTopic.setOnClickListener {
            // Posting null clears the topic, and the observer then hides the topic group.
            vm.topicSelectLiveData.postValue(null)
        }
    }

    private fun initVmObserver() {
        vm.resolverPostTextLiveData.observe(this) {
            it ?: return@observe
            binding.etTitle.setText(it.title)
            // postContent is set from the resolved content right away, with null stored as "".
            postContent = it.content ?: ""
            binding.richEditor.setHtml(it.content)
        }

        vm.imageSelect.observe(this) {
            it ?: return@observe
            updatePostContent()
        }

        vm.videoSelectLiveData.observe(this) {
            videoMediaChanged(it)
        }

        vm.videoUpdateProgressLiveData.observe(this) {
            it ?: return@observe

            val ls = vm.videoSelectLiveData.value
            // Progress for any path other than the selected video's filePath is dropped. Progress
            // from a replaced video therefore never moves the current bar.
            if (ls?.filePath != it.path) {
                return@observe
            }

            binding.layoutVideo.pbVideoUpload.progress = it.progress
        }

        vm.pickMedia.observe(this) {
            updateWriteMediaView(it)
        }

        vm.topicSelectLiveData.observe(this) {
            updateTopicView(it)
        }

        vm.sectionSelectLiveData.observe(this) {
            updateSectionView(it)
        }

        // Successful progress is pushed into the editor page. Failures go to setUploadMediaError,
        // which only reacts when the failing path is the selected video.
        vm.imageUpdateData.observe(this) {
            it ?: return@observe
            if (it.isSuccess) {
                uploadImageProgress(it.path, it.progress)
            } else {
                setUploadMediaError(it)
            }
        }
        vm.mediaUploadFinish.observe(this) {
            it ?: return@observe
            // Once an upload completes, its local path in the HTML is swapped for the returned
            // URL.
            updateImageUrl(it.path, it.url)
        }

        // 0 shows the loading dialog, 1 dismisses it and closes the screen, and 2 only dismisses
        // it. Any other value is ignored.
        vm.publishOrUpdateLiveData.observe(this) {
            when (it) {
                1 -> {
                    loadingDialog.dismiss()
                    finish()
                }
                0 -> {
                    loadingDialog.show()
                }
                2 -> {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    private fun updatePostContent() {
        // bodyToHtml returns the HTML through a callback, so postContent and the button state are
        // updated only when it arrives.
        binding.richEditor.bodyToHtml {
            postContent = it
            updatePublishState()
        }
    }

    fun insertImage(imgs: Array<out String?>) {
        // Focus is requested first, and the insertion is posted to the view's queue so it runs
        // after the focus request.
        binding.richEditor.requestFocusFromTouch()
        binding.richEditor.post {
            // Null entries are skipped, and each oversized file gets its own toast. For example,
            // with three picks where one is too large, two images are inserted, one toast is
            // shown, and pickMedia becomes 1.
            imgs.forEach { img ->
                if (img == null) return@forEach
                if (FileUtil.getFileLength(img) > NetConstant.uploadImgMaxLength) {
                    "上传图片不能大于${readableFileSize(NetConstant.uploadImgMaxLength)}。".showErrorToast()
                } else {
                    binding.richEditor.insertHtml(ImageEdit.imageHtml(img))
                    vm.pickMedia.postValue(1)
                    vm.addSelectImage(img)
                }
            }
        }
    }


    // Picked media kind: 0 none, 1 images, 2 video
    private fun updateWriteMediaView(currentWriteMedia: Int) {
        // Images can be picked in states 0 and 1, and video in states 0 and 2, so choosing one
        // kind locks out the other. Any other value disables both buttons and leaves their icons
        // unchanged.
        binding.ivPickImage.also {
            it.isEnabled = currentWriteMedia == 0 || currentWriteMedia == 1
        }

        binding.ivPickVideo.also {
            it.isEnabled = currentWriteMedia == 0 || currentWriteMedia == 2
        }
        when (currentWriteMedia) {
            0 -> {
                binding.ivPickImage.setDrawableTop(R.mipmap.lre_nav_image_normal, 5.getDp())
                binding.ivPickVideo.setDrawableTop(R.mipmap.lre_nav_video_normal, 5.getDp())
            }
            1 -> {
                binding.ivPickImage.setDrawableTop(R.mipmap.lre_nav_image_select, 5.getDp())
                binding.ivPickVideo.setDrawableTop(R.mipmap.lre_nav_video_normal, 5.getDp())
            }
            2 -> {
                binding.ivPickImage.setDrawableTop(R.mipmap.lre_nav_image_normal, 5.getDp())
                binding.ivPickVideo.setDrawableTop(R.mipmap.lre_nav_video_select, 5.getDp())
            }
        }
    }

    /**
     * Besides toggling between the chosen title and the "select" prompt, the publish state is
     * refreshed because a section is required to publish.
     */
    private fun updateSectionView(bean: LrSectionBean?) {
        if (bean != null) {
            binding.tvSection.text = bean?.title
            binding.tvSection.show()
            binding.tvSelectSection.gone()
        } else {
            binding.tvSection.gone()
            binding.tvSelectSection.show()
        }
        updatePublishState()
    }

    private fun updateTopicView(bean: LrTopicBean?) {
        if (bean != null) {
            binding.tvTopic.text = bean.title
            binding.gTopic.show()
            binding.ivPickTopic.setDrawableTop(R.mipmap.lre_nav_topic_select)
        } else {
            binding.gTopic.gone()
            binding.ivPickTopic.setDrawableTop(R.mipmap.lre_nav_topic_normal)
        }
    }


    /**
     * A local filePath takes precedence over the remote host plus urlPath for the thumbnail, which
     * is drawn with corner radius 8f. A non-null scheme also hides the retry button and resets the
     * bar to 0, while null hides the whole card.
     */
    fun videoMediaChanged(mediaScheme: MediaScheme?) {
        if (mediaScheme != null) {
            videoLayoutView.visibility = View.VISIBLE
            videoRetryView.visibility = View.GONE
            if (mediaScheme.filePath?.isNotEmpty().orFalse()) {
                ImageDisplay.displayRoundImage(binding.layoutVideo.ivMedia, mediaScheme.filePath, 0, 8f)
            } else if (mediaScheme.urlPath?.isNotEmpty().orFalse()) {
                ImageDisplay.displayRoundImage(
                    binding.layoutVideo.ivMedia,
                    "${mediaScheme.host}${mediaScheme.urlPath}",
                    0,
                    8f
                )
            }
            binding.layoutVideo.pbVideoUpload.progress = 0
        } else {
            videoLayoutView.visibility = View.GONE
        }
        updatePublishState()
    }


    private fun setUploadMediaError(mediaUploadProgress: MediaUploadProgress) {
        // Only acts when the picked media kind is video and the failing path matches the selected
        // video. The retry button is then shown on a later frame.
        if (vm.pickMedia.value == 2) {
            if (vm.videoSelectLiveData.value?.filePath == mediaUploadProgress.path) {
                this.videoRetryView.post {
                    videoRetryView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun uploadImageProgress(filePath: String?, progress: Int) {
        // The editor page receives the path's hashCode as its key. A null path hashes to 0 through
        // Kotlin's nullable hashCode.
        binding.richEditor.exec("javascript:updateProgress(${filePath.hashCode()}, $progress)")
    }

    private fun updateImageUrl(filePath: String, imageUrl: String) {
        uploadImageProgress(filePath, 100)
        // The whole body is re-read and every occurrence of the local path is replaced before the
        // HTML is set back. Any other edit made in between is overwritten.
        binding.richEditor.bodyToHtml {
            binding.richEditor.setHtml(it.replace(filePath, imageUrl))
        }
    }


    private fun updatePublishState() {
        // The title is counted after trimming.
        val etTitle = binding.etTitle.text.toString().trim().length
        val etContent = binding.richEditor.html?.trim()?.run {
            // The body counts as filled when its plain text is non-empty or the view model holds
            // at least one image. A null HTML counts as empty.
            RichUtils.returnOnlyText(this).length > 0 || vm.imageSelect.value?.imageList?.isNotEmpty().orFalse()
        }.orFalse()


        // A 3-character or 41-character title leaves the button grey. The topic plays no part
        // here. Only the button's background and highlight change; taps still reach checkSubmit.
        val isComplete = etTitle in 4..40 && etContent
        val isEnableSubmit = vm.sectionSelectLiveData.value != null && isComplete

        binding.tvPublish.setBackgroundResource(if (isEnableSubmit) R.drawable.lre_shape_blue_gradient_cor20 else R.drawable.lre_shape_dddddd_cor20)
        binding.vPublishShape.visibility = if (isEnableSubmit) View.VISIBLE else View.INVISIBLE
    }


    /**
     * The checks run in order: title of at least 4 characters, then body, then section. The first
     * one that fails shows its toast and returns false.
     */
    private fun checkSubmit(): Boolean {
        if (binding.etTitle.text.toString().trim().length < 4) {
            "请输入至少4个字的标题！".showErrorToast()
            return false
        }

        if (binding.richEditor.html?.trim()?.run {
                // This mirrors updatePublishState. A null HTML or a null image list counts as
                // empty through orTrue.
                RichUtils.returnOnlyText(this).length <= 0 && vm.imageSelect.value?.imageList?.isEmpty().orTrue()
            }.orTrue()
        ) {
            "请输入帖子内容！".showErrorToast()
            return false
        }
        if (vm.sectionSelectLiveData.value == null) {
            "请选择你要发布的专区！".showErrorToast()
            return false
        }
        return true
    }

    private fun updatePost() {
        if (checkSubmit()) {
            // Sending is refused while uploads are in progress. The HTML is read fresh from the
            // editor rather than from postContent, and 0 is used when there is no postId.
            if (vm.uploadManager.isDone) {
                binding.richEditor.bodyToHtml {
                    vm.updatePost(updatePostBean?.postId ?: 0, binding.etTitle.text.toString().trim(), it)
                }

            } else {
                "附件正在上传，请稍等片刻~".showErrorToast()
            }
        }
    }

    private fun publish() {
        if (checkSubmit()) {
            if (vm.uploadManager.isDone) {
                binding.richEditor.bodyToHtml {
                    vm.publishPost(binding.etTitle.text.toString().trim(), it)
                }

            } else {
                "附件正在上传，请稍等片刻~".showErrorToast()
            }
        }
    }

    private fun showSaveDialog() {
        // The dialog is skipped, and the screen simply closes, only when the title is empty, the
        // body is empty or the literal "null", and the post is not being edited. In edit mode the
        // dialog always appears.
        if (!(postTitle.length <= 0 && (postContent.length <= 0 || postContent == "null") && !vm.isEditPost())) {
            XPopup.Builder(this)
                .asCustom(SavePostPopup(this) {
                    // true saves the draft and false clears it. The screen closes either way.
                    if (it) {
                        vm.saveWritePost(postTitle, postContent)
                    } else {
                        vm.clearDraft()
                    }
                    finish()
                })
                .show()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8809: topic selection result, 8810: section selection result
        if (requestCode == 8809) {

            // The result code is not checked. A missing intent or an extra of another type leaves
            // the topic unchanged.
            val helper = data?.getSerializableExtra("topic") as? SelectTopicHelper

            if (helper != null) {
                val bean = LrTopicBean()
                bean.id = helper.id
                bean.title = helper.title
                bean.icon = helper.icon
                vm.setSelectTopic(bean)
            }

        } else if (requestCode == 8810) {
            val helper = data?.getSerializableExtra("section") as? SelectSectionItemHelper
            if (helper != null) {
                val bean = LrSectionBean()
                bean.id = helper.prefectureId
                bean.title = helper.prefectureTitle
                bean.icon = helper.prefectureCover
                // The section is posted straight to its LiveData, which refreshes the section view
                // and the publish state.
                vm.sectionSelectLiveData.postValue(bean)
            }
        }
    }

    /**
     * super is not called, so closing the screen is left to showSaveDialog. The cancel button
     * routes through here too.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showSaveDialog()
    }
}
