/*
 * Holds the state of a post editor: the media mode (0 none, 1 images, 2 video), the selected
 * images or video, the topic and the section, all as LiveData. Picking local media queues an
 * upload in UploadManager, and the collector started with that manager writes the remote address
 * back into the matching image or video. A draft is saved to ObjectSave under one key and restored
 * by resolvePost, which replays the same selection setters. publishPost and updatePost build the
 * request from the current state, post running, success or error, and on success clear the draft
 * and send LiveEventBus events.
 */
package com.zenderix.sport.richedit.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.bean.MediaScheme
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.db.ObjectSave
import com.briravia.app.component.dsl.orTrue
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.utils.getPathFromUrl
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.core.upload.IUploadItem
import com.zenderix.sport.richedit.core.upload.UploadManager
import com.zenderix.sport.richedit.model.bean.LrSectionBean
import com.zenderix.sport.richedit.model.bean.LrTopicBean
import com.zenderix.sport.richedit.model.bean.MediaUpload
import com.zenderix.sport.richedit.model.bean.MediaUploadProgress
import com.zenderix.sport.richedit.model.bean.PostImage
import com.zenderix.sport.richedit.model.bean.PostImageSelect
import com.zenderix.sport.richedit.model.bean.PostWriteBean
import com.zenderix.sport.richedit.model.bean.TopSectionBean
import com.zenderix.sport.richedit.model.helper.SelectSectionItemHelper
import com.zenderix.sport.richedit.net.IWritePostNetApi
import com.zenderix.sport.richedit.utils.RichUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The API interface for this ViewModel comes from getApiService, and every network call below goes
 * through modelNetApi and executeHttp.
 */
class WritePostViewModel : AbsNetViewModel<IWritePostNetApi>() {

    private companion object {
        /**
         * There is a single draft slot: saveWritePost, clearDraft and resolvePost all use this
         * key, so saving a new draft overwrites the previous one.
         */
        private const val KEY_WRITE_POST = "writePost"
    }

    /**
     *     public const int None = 0;
     *     public const int Images = 1;
     *     public const int Video = 2;
     * */
    val pickMedia = MutableLiveData<Int>(0)
    /**
     * Receives per-file progress for image uploads, and uploadFailed also posts a failed status
     * here, keyed by file path.
     */
    val imageUpdateData = MutableLiveData<MediaUploadProgress?>(null)
    val videoUpdateProgressLiveData = MutableLiveData<MediaUploadProgress?>(null)
    /**
     * Posted by updateImageSelect once an uploaded image has its remote address.
     */
    val mediaUploadFinish = MutableLiveData<MediaUpload?>(null)

    /**
     * 选择的图片列表，多张图片上传
     * */
    var imageSelect = MutableLiveData<PostImageSelect?>(null)

    /**
     * 视频选择
     * */
    var videoSelectLiveData = MutableLiveData<MediaScheme?>(null)

    /**
     * 选择的话题
     * */
    var topicSelectLiveData = MutableLiveData<LrTopicBean?>(null)

    /**
     * 选择的版块
     * */
    var sectionSelectLiveData = MutableLiveData<LrSectionBean?>(null)

    /**
     * 所有版块
     * */
    var topSectionLiveData = MutableLiveData<List<TopSectionBean>?>(null)

    /**
     * 0发布中，1发布成功，2发布失败
     * */
    var publishOrUpdateLiveData = MutableLiveData<Int>()

    /**
     * 发布中
     * */
    private val PUBLISH_RUNNING = 0

    /**
     * 发布成功
     * */
    private val PUBLISH_SUCCESS = 1

    /**
     * 发布失败
     * */
    private val PUBLISH_ERROR = 2

    /**
     * 恢复草稿时，设置末班文本
     * */
    var resolverPostTextLiveData = MutableLiveData<PostTextContent>()

    /**
     * Carries the restored title and body to the editor; the body still holds the image HTML that
     * resolvePost reads.
     */
    data class PostTextContent(val title: String?, val content: String? = null)

    /**
     * 子版块
     * */
    val childSectionLiveData =
        MutableLiveData<NetResult<NetListBean<SelectSectionItemHelper>>?>()

    /**
     * Created on first use, which is at the first queued upload at the latest. The collector runs
     * in viewModelScope on IO until the ViewModel is cleared, skips null emissions, and sends each
     * finished item to uploadSuccess or uploadFailed.
     */
    val uploadManager by lazy {
        UploadManager().apply {
            viewModelScope.launch(Dispatchers.IO) {
                uploadFlow.collect {
                    if (it == null) return@collect
                    if (it.isSuccess) {
                        uploadSuccess(it)
                    } else {
                        uploadFailed(it)
                    }
                }
            }
        }
    }

    /**
     * 存储草稿
     * */
    fun saveWritePost(title: String?, content: String?) {
        // Without an app context nothing is saved and the call returns quietly.
        val context = AppManager.context ?: return
        val writePostBean = PostWriteBean()
        writePostBean.title = title
        writePostBean.content = content

        // Selected images are not stored here. resolvePost rebuilds them from the image URLs found
        // in content, so only the mode, video, topic and section are saved directly.
        writePostBean.writeMedia = pickMedia.value


        //视频
        writePostBean.video = videoSelectLiveData.value

        //选择的话题
        writePostBean.topic = topicSelectLiveData.value

        //选择的版块
        writePostBean.section = sectionSelectLiveData.value

        //存起来
        ObjectSave.saveObject(context, KEY_WRITE_POST, writePostBean)

    }

    /**
     * 清除草稿
     * */
    fun clearDraft() {
        val context = AppManager.context ?: return
        // Saving null under the key removes the draft, so a later resolvePost finds nothing to
        // restore.
        ObjectSave.saveObject(context, KEY_WRITE_POST, null)
    }


    /**
     * Text and images alone do not count as editing. For example, mode 1 with three images and no
     * topic or section returns false, while any chosen section or topic returns true.
     */
    fun isEditPost(): Boolean {
        val hadChooseMedia =
            pickMedia.value == 2 && videoSelectLiveData.value != null
        //已选视频、版块或话题，任一不为空即视为正在编辑
        val hadChoiceSection = sectionSelectLiveData.value != null
        val hadChoiceTopic = topicSelectLiveData.value != null
        return hadChooseMedia || hadChoiceSection || hadChoiceTopic

    }

    /**
     * The list is posted even if the request failed, in which case observers get null.
     */
    fun getTopSections() = executeHttp {
        modelNetApi.getTopSection(RequestBodyBuilder.create().builder())
    }.onEach {
        //解析一级菜单
        topSectionLiveData.postValue(it.netResult?.data)
    }.launchIn(viewModelScope)

    /**
     * 获取子版块
     * */
    fun getTopChildSections(page: Int, topId: Int) = executeHttp {
        // Requests a page of child sections for one top section, sending topId as prefectureId.
        // The whole NetResult is posted so the observer can see the paging data or a failure.
        modelNetApi.getTopChildSection(
            RequestBodyBuilder.create()
                .addParamsPaging("prefectureId", topId, page)
                .builder()
        )
    }.onEach {
        // Observers get a null value when the response has no result.
        childSectionLiveData.postValue(it.netResult)

    }.launchIn(viewModelScope)

    /**
     * 发布帖子，成功后清除草稿并发送发布事件
     * postType：1图片，2视频
     * */
    fun publishPost(title: String, content: String) = executeHttp {
        // Posted from inside the request block, so the running state is set before the request is
        // sent.
        publishOrUpdateLiveData.postValue(PUBLISH_RUNNING)

        // Mode 0 (text only) is sent as postType 1: mode 0 gives 1, mode 1 gives 1 and mode 2
        // gives 2. The prefectureId and topicId are null when nothing was chosen.
        val bodyBuilder = RequestBodyBuilder.create()
            .addParams("postType", if (pickMedia.value != 0) pickMedia.value else 1)
            .addParams("title", title)
            .addParams("content", content)
            .addParams("prefectureId", sectionSelectLiveData.value?.id)
            .addParams("topicId", topicSelectLiveData.value?.id)

        //根据媒体类型添加封面和资源
        when {
            // In image mode the cover is every image in the content HTML, each reduced by
            // getPathFromUrl and joined with commas. For example, two images give "pathA,pathB".
            // If there are no images, no cover is sent.
            pickMedia.value == 1 -> {
                val imageUrls = RichUtils.returnImageUrlsFromHtml(content)

                if (imageUrls != null && imageUrls.isNotEmpty()) {
                    bodyBuilder.addParams(
                        "cover",
                        imageUrls.joinToString(",") { url -> getPathFromUrl(url) })

                }
            }

            // The cover and source come from the MediaScheme that uploadSuccess fills in after the
            // video upload, so publishing before that sends whatever the scheme held. The duration
            // is always 0.
            pickMedia.value == 2 -> {
                bodyBuilder.addParams("cover", videoSelectLiveData.value?.cover)
                bodyBuilder.addParams("duration", 0)
                bodyBuilder.addParams("source", videoSelectLiveData.value?.urlPath)
            }
        }

        modelNetApi.publishPost(bodyBuilder.builder())
    }.onEach {
        // The draft is cleared before success is posted. The event carries the response data as a
        // string, or an empty string when there is none.
        if (it.success) {
            //清理草稿
            clearDraft()
            publishOrUpdateLiveData.postValue(PUBLISH_SUCCESS)

            LiveEventBus.get<PostPublishEvent>(PostPublishEvent::class.java)
                .post(PostPublishEvent(isUpdate = false, postBean = it.netResult?.data?.toString() ?: ""))

        } else {
            publishOrUpdateLiveData.postValue(PUBLISH_ERROR)
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * 更新发布内容
     * */
    fun updatePost(postId: Int, title: String, content: String) = executeHttp {
        // Builds the same body as publishPost with the post id added as "Id". Keep the two
        // builders matching when adding fields.
        publishOrUpdateLiveData.postValue(PUBLISH_RUNNING)

        val bodyBuilder = RequestBodyBuilder.create()
            .addParams("Id", postId)
            .addParams("postType", if (pickMedia.value != 0) pickMedia.value else 1)
            .addParams("title", title)
            .addParams("content", content)
            .addParams("prefectureId", sectionSelectLiveData.value?.id)
            .addParams("topicId", topicSelectLiveData.value?.id)

        //根据媒体类型添加封面和资源
        when {
            pickMedia.value == 1 -> {
                val imageUrls = RichUtils.returnImageUrlsFromHtml(content)

                if (imageUrls != null && imageUrls.isNotEmpty()) {
                    bodyBuilder.addParams(
                        "cover",
                        imageUrls.joinToString(",") { url -> getPathFromUrl(url) })

                }
            }

            pickMedia.value == 2 -> {
                bodyBuilder.addParams("cover", videoSelectLiveData.value?.cover)
                bodyBuilder.addParams("duration", 0)
                bodyBuilder.addParams("source", videoSelectLiveData.value?.urlPath)
            }
        }

        modelNetApi.updatePost(bodyBuilder.builder())
    }.onEach {
        if (it.success) {
            //清理草稿
            clearDraft()
            publishOrUpdateLiveData.postValue(PUBLISH_SUCCESS)


            // On success, a toast is shown and two events are sent: PostUpdateEvent for the edited
            // post id, and PostPublishEvent with isUpdate true for screens listing posts.
            showYellowToast(R.string.lre_update_success)

            //通知刷新当前页面
            LiveEventBus
                .get<PostUpdateEvent>(PostUpdateEvent::class.java)
                .post(PostUpdateEvent(postId = postId))
            //通知所有发布帖子的页面刷新
            LiveEventBus.get<PostPublishEvent>(PostPublishEvent::class.java)
                .post(PostPublishEvent(isUpdate = true, postBean = it.netResult?.data?.toString() ?: ""))
        } else {
            // On failure, the draft is kept and only the error state and the error message are
            // shown.
            publishOrUpdateLiveData.postValue(PUBLISH_ERROR)
            showErrorToast(it.errorMsg)
        }
    }.launchIn(viewModelScope)

    /**
     * Gives AbsNetViewModel the interface class it is parameterised with.
     */
    override fun getApiService(): Class<IWritePostNetApi> {
        return IWritePostNetApi::class.java
    }

    /**
     * 添加选择图片之后上传或保存
     *
     * 图片显示优先本地，有上传地址就上传图片
     * @param img 可以是本地地址，也可以是网络地址
     * */
    fun addSelectImage(img: String) {
        // Uses setValue on pickMedia and imageSelect, so this has to run on the main thread; it
        // also switches the editor into image mode.
        pickMedia.value = 1
        val imageSelectValue = imageSelect.value ?: PostImageSelect()
        val imageList = imageSelectValue.imageList
        val postImage = PostImage()
        // Anything starting with "http" is taken as already remote and is kept with its key. Every
        // other string is treated as a local file and queued as a type 1 upload, with progress
        // posted under its file path.
        if (img.startsWith("http")) {
            //网络地址
            postImage.imageUrl = img
            postImage.imageKey = getPathFromUrl(img)
        } else {
            //本地地址
            postImage.localPath = img
            //开始上传
            uploadManager.addUploadItem(
                1,
                img
            ) { filePath: String, outCurrentProgress: Int ->
                imageUpdateData.postValue(MediaUploadProgress(true, filePath, outCurrentProgress))
            }
        }
        // The same PostImageSelect instance is changed and set again so observers are notified of
        // the new entry.
        imageList.add(postImage)
        imageSelect.value = imageSelectValue
    }

    /**
     * 设置视频
     * */
    fun setVideoSelect(mediaScheme: MediaScheme) {
        // Uses postValue, so it can be called from any thread, but the mode and video appear later
        // and not at once. uploadSuccess compares against pickMedia.value, so a very fast upload
        // could finish before the mode reads 2.
        pickMedia.postValue(2)
        videoSelectLiveData.postValue(mediaScheme)
        // orTrue makes a null host or urlPath count as empty. For example, host "H" with urlPath
        // "" still uploads, and only when both are filled is the video reported as 100% done
        // without uploading.
        if (mediaScheme.host?.isEmpty().orTrue() || mediaScheme.urlPath?.isEmpty().orTrue()) {
            //本地上传
            uploadManager.addUploadItem(
                2,
                mediaScheme.filePath
            ) { filePath: String, outCurrentProgress: Int ->
                videoUpdateProgressLiveData.postValue(
                    MediaUploadProgress(
                        true,
                        filePath,
                        outCurrentProgress
                    )
                )
            }
        } else {
            //已有网络地址，直接完成
            videoUpdateProgressLiveData.postValue(
                MediaUploadProgress(
                    true,
                    mediaScheme.filePath ?: "",
                    100
                )
            )
        }
    }

    /**
     * 删除选择的图片
     * */
    fun deleteImageSelect(img: String) {
        // Matches the given string against both the remote URL and the local path, cancels any
        // upload keyed by that string, and removes entries after the loop so the list is not
        // changed while it is iterated.
        val imageSelect = imageSelect.value ?: return
        val deleteList: MutableList<PostImage> = mutableListOf()
        imageSelect.imageList.forEach {
            if (img == it.imageUrl || img == it.localPath) {
                uploadManager.delUploadItem(img)
                deleteList.add(it)
            }
        }
        imageSelect.imageList.removeAll(deleteList)
        // Removing the last image resets the selection to null and the mode to 0, just as
        // removeAllImage does.
        if (imageSelect.imageList.isEmpty()) {
            //删除所有，修改列表状态
            this.imageSelect.postValue(null)
            //都不选择
            pickMedia.postValue(0)
        }
    }

    /**
     * 删除全部图片
     * */
    fun removeAllImage() {
        // Empties the list in place and then resets the selection and the mode; no upload items
        // are removed here.
        val imageSelect = imageSelect.value ?: return
        imageSelect.imageList.clear()
        this.imageSelect.postValue(null)
        //都不选择
        pickMedia.postValue(0)
    }

    /**
     * 设置选择的话题
     * */
    fun setSelectTopic(topicBean: LrTopicBean) {
        topicSelectLiveData.postValue(topicBean)
    }

    /**
     * 删除视频选择
     * */
    fun deleteVideo() {
        // Cancels the video's upload by its file path before the selection is cleared.
        videoSelectLiveData.value?.let {
            uploadManager.delUploadItem(it.filePath)
        }
        videoSelectLiveData.postValue(null)
        //都不选择
        pickMedia.postValue(0)
    }

    /**
     * 上传失败，通知失败状态
     * */
    private fun uploadFailed(uploadItem: IUploadItem) {
        // A failure carries only the file path, with no progress value.
        imageUpdateData.postValue(MediaUploadProgress(false, uploadItem.filePath))
    }

    /**
     * 上传成功，更新返回数据
     * */
    private fun uploadSuccess(uploadItem: IUploadItem) {
        //此处通过本地文件路径进行更新
        //需要更新是视频还是图片，视频就对应视频，图片就对应图片操作
        //已经切换，无需操作
        if (pickMedia.value != uploadItem.getMediaType()) return
        // Results are dropped if the mode changed since the item was queued, such as when a video
        // replaced images. In image mode the remote URL is host plus uploadUrl, so host "H" and
        // uploadUrl "U" give "HU".
        when (pickMedia.value) {
            1 -> {
                val netUrl = uploadItem.host + uploadItem.uploadUrl
                updateImageSelect(uploadItem.uploadUrl, uploadItem.filePath, netUrl)
            }
            // The video is only changed if its file path matches the finished item. Its fields are
            // set on the existing MediaScheme without posting, so observers are not told, but
            // later saves and publishes read the new values.
            2 -> {
                //视频更新信息
                if (videoSelectLiveData.value?.filePath == uploadItem.filePath) {
                    videoSelectLiveData.value?.host = uploadItem.host
                    videoSelectLiveData.value?.urlPath = uploadItem.uploadUrl
                    videoSelectLiveData.value?.mediaName = uploadItem.fileName
                    videoSelectLiveData.value?.cover = uploadItem.videoCover
                }
            }
        }


    }

    /**
     * 图片上传成功之后更新图片地址
     * */
    fun updateImageSelect(imageKey: String?, filePath: String, imageUrl: String) {
        // The collector runs on IO, so this switches to Main before changing the image list that
        // the main-thread setters also change. mediaUploadFinish is posted even if no entry
        // matched filePath.
        viewModelScope.launch(Dispatchers.Main) {
            imageSelect.value?.imageList?.forEach {
                //上传成功设置网络地址
                if (it.localPath == filePath) {
                    it.imageUrl = imageUrl
                    it.imageKey = imageKey
                }
            }
            mediaUploadFinish.postValue(MediaUpload(filePath, imageUrl))
        }
    }

    /***************恢复草稿**********************************************************************************/
    /**
     * 读取保存草稿参数
     * 分多种模式
     * 1.只有文本 0
     * 2、有图片 1
     * 3.有视频 2
     * */
    fun resolvePost() {
        // Loads the stored draft and passes it on; with no draft, or no context, nothing happens.
        val context = AppManager.context ?: return
        (ObjectSave.getObject(context, KEY_WRITE_POST) as PostWriteBean?)?.let {
            //内容不为空
            resolvePost(it)

        }
    }

    /**
     * A null argument makes it load the stored draft itself, so both overloads restore the same
     * way.
     */
    fun resolvePost(writeBean: PostWriteBean?) {
        val context = AppManager.context ?: return
        (writeBean
            ?: ObjectSave.getObject(context, KEY_WRITE_POST) as PostWriteBean?)?.let {
            // Restores in a fixed order: text, mode, images from the content HTML, video, topic
            // and section. Because posted values are applied in order, a later post such as the
            // video's mode 2 or the final reset to 0 wins.
            resolverPostTextLiveData.postValue(PostTextContent(it.title, it.content))
            pickMedia.postValue(it.writeMedia)
            // Null entries are skipped, and each URL goes through setImageSelect, which starts an
            // upload again for local paths.
            RichUtils.returnImageUrlsFromHtml(it.content)?.forEach { img: String? ->
                img ?: return@forEach
                setImageSelect(img)
            }

            //视频
            it.video?.let { video ->
                setVideoSelect(video)
            }

            //选择的话题
            it.topic?.let { topic ->
                setSelectTopic(topic)
            }
            //选择的版块
            it.section?.let { section ->
                sectionSelectLiveData.postValue(section)
            }

            // setImageSelect uses setValue, so imageSelect already reflects the restored images
            // here. For example, a draft in mode 1 whose content has no images still reads null,
            // and the mode is reset to 0.
            if (it.writeMedia == 1 && imageSelect.value?.imageList?.isEmpty().orTrue()) {
                //图片状态，没有图片，取消选择
                pickMedia.postValue(0)
            }

        }
    }

    /**
     * 恢复草稿时候，把内容换成img加入本地列表
     * */
    private fun setImageSelect(img: String) {
        // Unlike addSelectImage, it posts the mode and reports a remote image as 100% done right
        // away, so a restored image shows as uploaded. It still sets imageSelect with setValue and
        // must run on the main thread.
        pickMedia.postValue(1)
        val imageSelectValue = imageSelect.value ?: PostImageSelect()
        val imageList = imageSelectValue.imageList
        val postImage = PostImage()
        if (img.startsWith("http")) {
            //网络地址
            postImage.imageUrl = img
            postImage.imageKey = getPathFromUrl(img)
            imageUpdateData.postValue(MediaUploadProgress(true, img, 100))
        } else {
            //本地地址
            postImage.localPath = img
            //开始上传
            uploadManager.addUploadItem(
                1,
                img
            ) { filePath: String, outCurrentProgress: Int ->
                imageUpdateData.postValue(
                    MediaUploadProgress(
                        true,
                        filePath,
                        outCurrentProgress
                    )
                )
            }
        }
        imageList.add(postImage)
        imageSelect.value = imageSelectValue
    }


}
