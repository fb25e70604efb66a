/*
 * Tracks uploads by file path and runs them one at a time through a buffered channel.
 * addUploadItem stores an item under its path and queues it. Collecting uploadFlow uploads each
 * queued item in order and then emits the map entry for its path, which is null if the item was
 * deleted in the meantime. Because the channel is consumed as a flow, uploadFlow can be collected
 * only once.
 */
package com.zenderix.sport.richedit.core.upload

import com.briravia.app.component.dsl.orFalse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map

class UploadManager {
    private val uploadMedias by lazy {
        HashMap<String, IUploadItem>()
    }
    private val incoming = Channel<IUploadItem>(Channel.BUFFERED)
    private val incomingFlow: Flow<IUploadItem> = incoming.consumeAsFlow()
    val uploadFlow by lazy {
        incomingFlow.map {
            it.upload()
            callbackUpload(it.filePath)
        }
    }

    fun getUploadItem(key: String?) = uploadMedias[key]

    /**
     * Type 2 makes a video item, 3 a voice item, and anything else an image item; a null path is
     * ignored. Re-adding a path replaces its map entry but queues a second upload.
     */
    fun addUploadItem(mediaType: Int, path: String?, block: (path: String, progress: Int) -> Unit) {
        path?.let {
            val item = when (mediaType) {
                2 -> {
                    VideoUploadItem(it, block)
                }
                3 -> {
                    VoiceUploadItem(it, block)
                }
                else -> {
                    ImageUploadItem(it, block)
                }
            }
            uploadMedias[it] = item
            incoming.trySend(item)
        }
    }

    /**
     * Deleting cancels the stored Call, but an item already queued still reaches upload.
     */
    fun delUploadItem(path: String?) {
        uploadMedias.remove(path)?.cancel()
    }

    fun callbackUpload(path: String) = uploadMedias[path]

    fun clearUpload() {
        uploadMedias.forEach {
            it.key
            it.value.cancel()
        }
        uploadMedias.clear()
    }

    /**
     * Returns true when nothing is tracked. Otherwise it is true only if every item has isSuccess
     * and a non-empty uploadUrl, and it stops at the first item that fails.
     */
    val isDone: Boolean get() {
        return if (uploadMedias.isEmpty()) {
            true
        } else {
            var isDone = true
            uploadMedias.forEach {
                isDone = it.value.isSuccess && it.value.uploadUrl?.isNotEmpty().orFalse()
                if (!isDone) {
                    return isDone
                }
            }
            isDone
        }
    }
}
