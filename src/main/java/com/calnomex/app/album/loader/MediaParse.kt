/*
 * Reads images and videos from the device media store and turns the rows into paged MediaHelper
 * lists or per-folder FolderHelper summaries, each delivered as a cold Flow that queries once per
 * collection and emits a single value. Paging is keyset-based: queryImage and queryVideo sort by
 * _ID descending, and each returned page records its smallest _ID in paddingId, which the caller
 * passes back to fetch the next, older page. ALL_ID marks the combined folder, both as a folder
 * key in the folder maps and as a bucketId that turns off bucket filtering in the page queries.
 * The remaining helpers insert, resolve and delete single media rows through the ContentResolver.
 */
package com.calnomex.app.album.loader

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import com.calnomex.app.album.model.FolderHelper
import com.calnomex.app.album.model.MediaHelper
import com.calnomex.app.album.model.MediaPadding

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object MediaParse {

    /**
     * Suggested page size for callers; the query methods never read it and only limit rows when
     * given a positive pageSize.
     */
    const val DEFAULT_PAGE_COUNT = 50

    // 表示"全部"文件夹的bucketId
    const val ALL_ID = Long.MIN_VALUE

    private const val TAG = "MediaParse"

    /**
     * Both base URIs serve as query targets and as the prefix to which a row _ID is appended to
     * build each item's content Uri.
     */
    private val MEDIA_IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private val MEDIA_VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * The read loop in queryImage looks columns up by position in this array, so reordering
     * entries changes which column feeds which MediaHelper field.
     */
    private val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.BUCKET_ID,
    )

    /**
     * Same positional contract as IMAGE_PROJECTION, with DURATION at index 8 and BUCKET_ID moved
     * to index 9; queryVideo depends on those exact positions.
     */
    private val VIDEO_PROJECTION = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATE_TAKEN,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.BUCKET_ID,
    )

    /**
     * Returns one page of images, newest _ID first, optionally limited to one bucket and to rows
     * older than paddingId; a null context or a null cursor still emits an empty page.
     */
    fun queryImage(
        context: Context?,
        bucketId: Long? = null,
        paddingId: Long? = null,
        pageSize: Int? = null,
    ): Flow<MediaPadding<MediaHelper>> = flow {
        val padding = MediaPadding<MediaHelper>()
        // The page echoes the request parameters, with 0 standing in for null, so a collector can
        // tell which request a page answers and how many rows it asked for.
        padding.requestId = paddingId ?: 0
        padding.paddingCount = pageSize ?: 0
        // Example: bucketId=5 and paddingId=1000 build "bucket_id == 5 AND  _id < 1000 AND _size >
        // 0", while all-null arguments leave just the size filter with leading spaces. The
        // trailing AND on each optional clause relies on the size clause always coming last.
        val selection = buildString {
            // ALL_ID or null drops the bucket filter, so the combined folder pages through every
            // image.
            append(if (bucketId != null && bucketId != ALL_ID) "${MediaStore.Images.Media.BUCKET_ID} == $bucketId AND" else "")
            append(" ")
            // Keyset cursor: only rows with a smaller _ID than the previous page's last row
            // qualify, so a null, zero or negative paddingId starts from the newest image.
            append(if (paddingId != null && paddingId > 0) "${MediaStore.Images.Media._ID} < $paddingId AND" else "")
            append(" ${MediaStore.Images.Media.SIZE} > 0")
        }
        // From API 26 on, sort and limit are passed as structured query-argument Bundle keys.
        // Older releases instead get the LIMIT clause appended to the sort-order string.
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bundle = Bundle()
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media._ID))
            bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            if (pageSize != null && pageSize > 0) {
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
            }
            context?.contentResolver?.query(MEDIA_IMAGE_URI, IMAGE_PROJECTION, bundle, null)
        } else {
            // With pageSize 20 the sort order becomes "_id DESC LIMIT 20"; a non-positive or null
            // pageSize leaves the query unlimited.
            val limit = if (pageSize != null && pageSize > 0) " LIMIT $pageSize" else ""
            context?.contentResolver?.query(MEDIA_IMAGE_URI, IMAGE_PROJECTION, selection, null, "${MediaStore.Images.Media._ID} DESC${limit}")
        }
        // The cursor is closed only after normal iteration; an exception from
        // getColumnIndexOrThrow would skip the close call.
        cursor?.let {
            if (it.moveToFirst()) {
                do {
                    val id = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[0]))
                    val dateTaken = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[1]))
                    val dateModify = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[2]))
                    val mineType = it.getString(it.getColumnIndexOrThrow(IMAGE_PROJECTION[3]))
                    val filePath = it.getString(it.getColumnIndexOrThrow(IMAGE_PROJECTION[4]))
                    val displayName = it.getString(it.getColumnIndexOrThrow(IMAGE_PROJECTION[5]))
                    val dateAdd = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[6]))
                    val fileSize = it.getLong(it.getColumnIndexOrThrow(IMAGE_PROJECTION[7]))
                    it.getInt(it.getColumnIndexOrThrow(IMAGE_PROJECTION[8]))
                    // The content Uri is rebuilt from the base image URI plus the numeric _ID, for
                    // example ".../images/media/42" for id 42.
                    val uri = Uri.withAppendedPath(MEDIA_IMAGE_URI, id.toString())
                    padding.medias.add(
                        MediaHelper(
                            id,
                            uri,
                            mineType,
                            dateModify,
                            101, // 图片类型
                            dateTaken,
                            filePath,
                            displayName,
                            dateAdd,
                            fileSize
                        )
                    )
                    // Overwritten on every row, so after the loop it holds the last and therefore
                    // smallest _ID, which is the key for requesting the next page. An empty result
                    // leaves it at whatever MediaPadding starts with.
                    padding.paddingId = id
                } while (it.moveToNext())
            }
            it.close()
        }
        // Exactly one emission per collection, and the query runs on whatever dispatcher collects
        // the flow.
        emit(padding)
    }

    /**
     * Groups every non-empty image by bucket into a count, name, parent directory and cover path,
     * then appends a combined entry keyed by ALL_ID that covers all images.
     */
    fun queryImageFolderData(context: Context?): Flow<Map<Long, FolderHelper>> =
        flow {
            // Insertion order is kept, so folders appear in the order their newest image was met,
            // and the ALL_ID entry, added last, comes at the end.
            val folders = LinkedHashMap<Long, FolderHelper>()
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
            )
            // Unlike the paged queries, this passes the size bound as a bound argument rather than
            // writing it into the SQL text.
            val selection = "${MediaStore.Images.Media.SIZE} > ?"
            val selectionArgs = arrayOf("0")
            
            val sortOrder = MediaStore.Images.Media._ID + " DESC"
            
            var firstMediaCover: String? = null
            var totalCount = 0

            val cursor: Cursor? = context
                ?.contentResolver
                ?.query(MEDIA_IMAGE_URI, projection, selection, selectionArgs, sortOrder)
            
            cursor?.let {
                if (it.moveToFirst()) {
                    // The total comes from the cursor's row count, not by summing folder counts.
                    // It stays 0 when the cursor is null or empty.
                    totalCount = it.count
                    do {
                        val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        val display = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val bucketId = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                        // 记录第一个找到的媒体文件作为"所有照片"的封面
                        if (firstMediaCover == null) {
                            firstMediaCover = path
                        }
                        // 为每个文件夹设置第一个遇到的文件作为封面（由于按ID降序排列，这就是最新的文件）
                        val current = folders[bucketId]
                        // Example: rows with ids 9 (bucket A), 7 (bucket B) and 4 (bucket A) give
                        // A count 2 with the cover from id 9, B count 1, and a combined entry of 3
                        // with the cover from id 9.
                        if (current != null) {
                            current.count += 1
                        } else {
                            // A new folder starts from whatever count FolderHelper initialises,
                            // and the increment records the row that created it.
                            val item = FolderHelper()
                            item.count += 1
                            item.id = bucketId
                            item.name = display
                            // The folder path is the parent directory of the first file met in
                            // that bucket. It is null if the file path has no parent component.
                            item.path = File(path).parent
                            item.cover = path // 设置第一个遇到的文件作为封面
                            folders[bucketId] = item
                        }
                    } while (it.moveToNext())
                }
                it.close()
            }
            // Always added, even when no rows came back; in that case it has count 0 and a null
            // cover.
            val all = FolderHelper()
            all.count = totalCount
            all.id = ALL_ID
            all.name = "\u6240\u6709\u7167\u7247"
            all.path = ""
            all.cover = firstMediaCover // "所有照片"文件夹使用最新一张照片作为封面
            // Written after the loop, so this entry replaces any bucket that happened to share the
            // ALL_ID key.
            folders[ALL_ID] = all
            emit(folders)
        }

    /**
     * Mirrors queryImageFolderData against the video table, producing per-bucket video counts and
     * covers plus a combined ALL_ID entry.
     */
    fun queryVideoFolderData(context: Context?): Flow<Map<Long, FolderHelper>> =
        flow {
            val folders = LinkedHashMap<Long, FolderHelper>()
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
            )
            val selection = "${MediaStore.Video.Media.SIZE} > ?"
            val selectionArgs = arrayOf("0")
            
            val sortOrder = MediaStore.Video.Media._ID + " DESC"
            
            var firstMediaCover: String? = null
            var totalCount = 0

            val cursor: Cursor? = context
                ?.contentResolver
                ?.query(MEDIA_VIDEO_URI, projection, selection, selectionArgs, sortOrder)
            
            cursor?.let {
                if (it.moveToFirst()) {
                    totalCount = it.count
                    do {
                        val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                        val display = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                        val bucketId = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                        // 记录第一个找到的媒体文件作为"所有视频"的封面
                        if (firstMediaCover == null) {
                            firstMediaCover = path
                        }
                        // 为每个文件夹设置第一个遇到的文件作为封面（由于按ID降序排列，这就是最新的文件）
                        val current = folders[bucketId]
                        if (current != null) {
                            current.count += 1
                        } else {
                            val item = FolderHelper()
                            item.count += 1
                            item.id = bucketId
                            item.name = display
                            item.path = File(path).parent
                            item.cover = path // 设置第一个遇到的文件作为封面
                            folders[bucketId] = item
                        }
                    } while (it.moveToNext())
                }
                it.close()
            }
            val all = FolderHelper()
            all.count = totalCount
            all.id = ALL_ID
            all.name = "\u6240\u6709\u89c6\u9891"
            all.path = ""
            all.cover = firstMediaCover // "所有视频"文件夹使用最新一个视频作为封面
            folders[ALL_ID] = all
            emit(folders)
        }

    /**
     * Video counterpart of queryImage with the same selection, keyset and limit rules. Each item
     * also carries the DURATION column.
     */
    fun queryVideo(
        context: Context?,
        bucketId: Long? = null,
        paddingId: Long? = null,
        pageSize: Int? = null,
    ): Flow<MediaPadding<MediaHelper>> = flow {
        val padding = MediaPadding<MediaHelper>()
        padding.requestId = paddingId ?: 0
        padding.paddingCount = pageSize ?: 0
        // Builds the same clauses as queryImage but with the video column names, so an ALL_ID
        // bucket and a missing paddingId likewise drop their filters.
        val selection = buildString {
            append(if (bucketId != null && bucketId != ALL_ID) "${MediaStore.Video.Media.BUCKET_ID} == $bucketId AND" else "")
            append(" ")
            append(if (paddingId != null && paddingId > 0) "${MediaStore.Video.Media._ID} < $paddingId AND" else "")
            append(" ${MediaStore.Video.Media.SIZE} > 0")
        }
        // The split on API level works the same way as in queryImage: a Bundle of query arguments
        // on API 26 and later, a SQL sort string with LIMIT before that.
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bundle = Bundle()
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Video.Media._ID))
            bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            if (pageSize != null && pageSize > 0) {
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
            }
            context?.contentResolver?.query(MEDIA_VIDEO_URI, VIDEO_PROJECTION, bundle, null)
        } else {
            val limit = if (pageSize != null && pageSize > 0) " LIMIT $pageSize" else ""
            context?.contentResolver?.query(MEDIA_VIDEO_URI, VIDEO_PROJECTION, selection, null, "${MediaStore.Video.Media._ID} DESC${limit}")
        }
        cursor?.let {
            if (it.moveToFirst()) {
                do {
                    val id = it.getLong(it.getColumnIndexOrThrow(VIDEO_PROJECTION[0]))
                    val dateTaken = it.getLong(it.getColumnIndexOrThrow(VIDEO_PROJECTION[1]))
                    val dateModify = it.getLong(it.getColumnIndexOrThrow(VIDEO_PROJECTION[2]))
                    val mineType = it.getString(it.getColumnIndexOrThrow(VIDEO_PROJECTION[3]))
                    val filePath = it.getString(it.getColumnIndexOrThrow(VIDEO_PROJECTION[4]))
                    val displayName = it.getString(it.getColumnIndexOrThrow(VIDEO_PROJECTION[5]))
                    val dateAdd = it.getLong(it.getColumnIndexOrThrow(VIDEO_PROJECTION[6]))
                    val fileSize = it.getLong(it.getColumnIndexOrThrow(VIDEO_PROJECTION[7]))
                    // DURATION is read as an Int, and it is the only field the video MediaHelper
                    // receives beyond those the image variant gets.
                    val duration = it.getInt(it.getColumnIndexOrThrow(VIDEO_PROJECTION[8]))
                    it.getInt(it.getColumnIndexOrThrow(VIDEO_PROJECTION[9]))
                    val uri = Uri.withAppendedPath(MEDIA_VIDEO_URI, id.toString())
                    padding.medias.add(
                        MediaHelper(
                            id,
                            uri,
                            mineType,
                            dateModify,
                            100, // 视频类型
                            dateTaken,
                            filePath,
                            displayName,
                            dateAdd,
                            fileSize,
                            duration
                        )
                    )
                    // As in queryImage, the final value is the smallest _ID on the page and serves
                    // as the next request's paddingId.
                    padding.paddingId = id
                } while (it.moveToNext())
            }
            it.close()
        }
        emit(padding)
    }

    /**
     * 添加一个图片文件到媒体库中
     *
     * @param context 上下文对象
     * @param file    目标文件
     * @return 返回文件对应的Uri
     */
    fun addImageFile(context: Context?, file: File?): Uri? = file?.let {
        // Builds a MediaStore row from the file's absolute path and name; the MIME type is fixed
        // to JPEG whatever the file's real format.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, it.absolutePath)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, it.name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Returns the new row's Uri from insert, or null when file or context is null.
        context?.contentResolver?.insert(MEDIA_IMAGE_URI, values)
    }
    /**
     * 通过Uri查询图片实际路径
     * @param context 上下文对象
     * @param uri     图片Uri
     * @return 返回实际路径
     */
    fun getImageFile(context: Context?, uri: Uri): File? {
        // Stays null if the cursor is null, has no rows, or holds a null path.
        var file: File? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            context?.contentResolver?.query(uri, projection, null, null, null)
        cursor?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(projection[0])
                val path = it.getString(columnIndex)
                if (path != null) {
                    file = File(path)
                }
            }
            // Closed on every path that obtained a cursor, before the resolved File is returned.
            it.close()
        }
        return file
    }

    /**
     * 删除一个Uri对应的插入媒体库中的文件记录
     */
    fun deleteUri(context: Context?, uri: Uri?) {
        uri?.let {
            // Passes an empty Bundle as the extra query arguments, so exactly the row the Uri
            // identifies is targeted. The number of deleted rows is discarded.
            context?.contentResolver?.delete(it, Bundle())
        }
    }
}
