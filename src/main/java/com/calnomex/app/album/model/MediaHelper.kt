/*
 * Holds one album entry's metadata, or a camera tile when cameraHelper is true, and binds it to a
 * list row through AdapterHelper. getLayoutId and convertItem both branch on cameraHelper, so one
 * list can mix a capture tile with media items. isSelect and showCheck are UI state that the row
 * reads to draw the checkmark and mask. The object can be passed between Android components as a
 * Parcelable, but writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package com.calnomex.app.album.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.R
import com.calnomex.app.album.adapter.AlbumViewHolder
import com.calnomex.app.album.ext.dip2px

/**
 * desc ：相册 model
 */
class MediaHelper(
    var cameraHelper: Boolean = false
) : AdapterHelper, Parcelable {
    /** 数据库中的ID */
    var rowId: Long = 0

    /** Uri */
    var uri: Uri? = null

    /** 文件type */
    var mimeType: String? = null

    /** 文件最后一遍修改时间 */
    var dateModified: Long = 0

    /** 文件类型 {@link MediaType} */
    var type: Int = 0

    /** uri 创建的时间 */
    var dateTaken: Long = 0

    /** 文件路径 */
    var path: String? = null

    /** 文件名称 */
    var name: String? = null

    /** 时间戳 */
    var time: Long = 0

    /** 文件大小 */
    var size: Long = 0

    /** 视频持续时间，毫秒 */
    var duration: Int = 0

    /** 文件是否已经被选中 */
    var isSelect: Int = 0

    /** 文件选择框是否展示 */
    var showCheck: Int = 0

    /**
     * Delegates to the primary constructor, so cameraHelper is false and isSelect and showCheck
     * start at 0.
     */
    constructor(
        rowId: Long,
        uri: Uri?,
        mimeType: String?,
        dateModified: Long,
        type: Int,
        dateTaken: Long,
        path: String?,
        name: String,
        time: Long,
        size: Long,
        duration: Int = 0
    ) : this() {
        this.rowId = rowId
        this.uri = uri
        this.mimeType = mimeType
        this.dateModified = dateModified
        this.type = type
        this.dateTaken = dateTaken
        this.path = path
        this.name = name
        this.time = time
        this.size = size
        this.duration = duration
    }

    override fun getLayoutId(): Int {
        return if (cameraHelper) R.layout.kl_item_camera else R.layout.kl_item_image
    }

    override fun convertItem(holder: AlbumViewHolder, position: Int) {
        // A camera tile only sets its label, choosing take-photo or record-video text from type.
        if (cameraHelper) {
            holder.setText(
                R.id.tvCamera, if (type == MediaType.IMAGE) {
                    R.string.kl_take_photo
                } else {
                    R.string.kl_record_video
                }
            )
        } else {
            // Any type other than IMAGE is treated as video and shows the play icon and duration.
            if (type == MediaType.IMAGE) {
                holder.setViewGone(R.id.iv_video)
                holder.setViewGone(R.id.tv_time)
            } else {
                holder.setViewGone(R.id.iv_video, false)
                holder.setViewGone(R.id.tv_time, false)
                // Rounds milliseconds to the nearest second, so 1499 gives 1 and 1500 gives 2.
                val timeSeconds = (duration + 500) / 1000
                holder.setText(R.id.tv_time, formatDuration(timeSeconds))
            }

            // The checkmark and its tap area are shown for any nonzero showCheck.
            holder.setViewVisible(R.id.iv_checkmark, showCheck != 0)
            holder.setViewVisible(R.id.v_check_container, showCheck != 0)
            (holder.getView(R.id.iv_checkmark) as ImageView?)?.setImageResource(
                if (isSelect != 0) {
                    R.mipmap.kl_ic_select_pressed
                } else {
                    R.mipmap.kl_ic_select_normal
                }
            )

            // If no image engine is set, the thumbnail is not loaded; the 8dp corner radius is
            // converted to pixels for this context.
            KAlbumCore.getImageEngine()?.loadRoundImage(
                holder.getView<ImageView>(R.id.iv_img) as ImageView, path, R.mipmap.kl_ic_img_default,
                dip2px(8, holder.context)
            )
            holder.setViewClick(R.id.v_check_container)
            // The mask needs isSelect to be exactly 1, while the checkmark icon accepts any
            // nonzero value.
            holder.setViewVisible(
                R.id.v_mask,
                isSelect == 1
            )
        }
    }

    override fun toString(): String {
        return "rowId = $rowId, uir = $uri, mimeType = $mimeType, " +
                "dateModified = $dateModified, type = $type, dateTaken = $dateTaken, " +
                "path = $path, name = $name, time = $time, size = $size, duration:$duration"
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; cameraHelper is not in the
     * parcel, so a restored object is always a media item.
     */
    constructor(parcel: Parcel) : this() {
        rowId = parcel.readLong()
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        mimeType = parcel.readString()
        dateModified = parcel.readLong()
        type = parcel.readInt()
        dateTaken = parcel.readLong()
        path = parcel.readString()
        name = parcel.readString()
        time = parcel.readLong()
        size = parcel.readLong()
        duration = parcel.readInt()
        isSelect = parcel.readInt()
        showCheck = parcel.readInt()
    }

    /**
     * Any change to this order or field set must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rowId)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mimeType)
        parcel.writeLong(dateModified)
        parcel.writeInt(type)
        parcel.writeLong(dateTaken)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(time)
        parcel.writeLong(size)
        parcel.writeInt(duration)
        parcel.writeInt(isSelect)
        parcel.writeInt(showCheck)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Formats seconds as mm:ss with zero padding; 75 gives 01:15 and 605 gives 10:05, while 100
     * minutes or more gives three minute digits.
     */
    private fun formatDuration(timeSeconds: Int): String {
        // Times under 10 seconds are padded twice, so 7 gives 00:07.
        if (timeSeconds < 10) {
            return "00:0$timeSeconds";
        }
        if (timeSeconds < 60) {
            return "00:$timeSeconds";
        }
        val seconds = timeSeconds % 60;
        val minutes = timeSeconds / 60;
        if (minutes < 10) {
            if (seconds < 10) {
                return "0$minutes:0$seconds";
            } else {
                return "0$minutes:$seconds";
            }
        }

        if (seconds < 10) {
            return "$minutes:0$seconds";
        } else {
            return "$minutes:$seconds";
        }
    }

    /**
     * Android finds the Parcelable creator through this companion object named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MediaHelper> {
        override fun createFromParcel(parcel: Parcel): MediaHelper {
            return MediaHelper(parcel)
        }

        override fun newArray(size: Int): Array<MediaHelper?> {
            return arrayOfNulls(size)
        }
    }
}
