/*
 * Loads media folders and paged media from MediaParse flows, collected in viewModelScope, into
 * LiveData, and shows a folder-picker popup. Folder queries publish folderLiveData sorted by id,
 * and only the image query also sets bucketLiveData. The popup copies folderLiveData when it is
 * built, so folders arriving later do not reach an open popup. A picked folder is posted to
 * bucketLiveData.
 */
package com.calnomex.app.album.model

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calnomex.app.album.R
import com.calnomex.app.album.adapter.AlbumAdapter
import com.calnomex.app.album.ext.dip2px
import com.calnomex.app.album.loader.MediaParse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AlbumViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "AlbumViewModel"
    }

    /** 文件夹数据 */
    val folderLiveData = MutableLiveData<List<FolderHelper>?>(null)

    /** 图片数据 */
    val loadMediaLiveData = MutableLiveData<MediaPadding<MediaHelper>>()

    /** 当前图片所属文件夹 */
    val bucketLiveData = MutableLiveData<FolderHelper?>(null)

    /**
     * 获取图片文件夹数据
     */
    fun getImageFolder() {
        MediaParse.queryImageFolderData(getApplication()).onEach {
            // The Long.MIN_VALUE entry becomes the current bucket; a map without that key sets it
            // to null.
            bucketLiveData.value = it[Long.MIN_VALUE]
            // Copied into an ArrayList so it can be sorted in place; a list with one entry or none
            // skips sorting.
            val values = ArrayList(it.values)
            if (values.size > 1)
                values.sortBy { item ->
                    item.id
                }
            folderLiveData.value = values
        }.launchIn(viewModelScope)
    }

    /**
     * 根据文件夹id查询所有图片
     */
    fun getImageByBucketId(
        bucketId: Long? = null,
        paddingId: Long? = null,
        pageSize: Int? = null
    ) {
        // Each emission replaces the value in loadMediaLiveData rather than appending to earlier
        // pages.
        MediaParse.queryImage(getApplication(), bucketId, paddingId, pageSize).onEach {
            loadMediaLiveData.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * 获取视频文件夹数据
     */
    fun getVideoFolder() {
        // Unlike the image variant, this leaves bucketLiveData unchanged.
        MediaParse.queryVideoFolderData(getApplication()).onEach {
            val values = ArrayList(it.values)
            if (values.size > 1)
                values.sortBy { item ->
                    item.id
                }
            folderLiveData.value = values
        }.launchIn(viewModelScope)
    }


    /**
     * 根据文件夹id查询所有视频
     */
    fun getVideoByBucketId(bucketId: Long? = null, paddingId: Long? = null, pageSize: Int? = null) {
        MediaParse.queryVideo(getApplication(), bucketId, paddingId, pageSize).onEach {
            loadMediaLiveData.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * 显示选择文件夹弹窗
     */
    fun showFolderPop(view: View) {
        // A fresh popup is built on every call and shown below the view, offset by 5 dp.
        createFolderPop().also { pw ->
            pw.showAsDropDown(view, 0, dip2px(5, getApplication()).toInt())
        }
    }

    private fun createFolderPop(): PopupWindow {
        val pw = PopupWindow()
        val rootView =
            LayoutInflater.from(getApplication()).inflate(R.layout.kl_folder_pop_view, null)
        val albumRecyclerView: RecyclerView = rootView.findViewById(R.id.rvAlbum)
        val albumAdapter = AlbumAdapter<FolderHelper>().apply {
            data = folderLiveData.value?.toMutableList()
            notifyDataSetChanged()
            // A tap posts the chosen folder to bucketLiveData, which delivers it on a later
            // main-thread pass, and then closes the popup.
            setOnItemClickListener { _, position ->
                bucketLiveData.postValue(getItem(position))
                pw.dismiss()
            }
        }
        albumRecyclerView.adapter = albumAdapter
        pw.contentView = rootView
        pw.width = WindowManager.LayoutParams.MATCH_PARENT
        pw.height = dip2px(500, getApplication()).toInt()
        // Focusable with outside touches enabled, so tapping outside or pressing back dismisses
        // the popup.
        pw.isFocusable = true
        pw.isTouchable = true
        pw.isOutsideTouchable = true
        return pw
    }
}
