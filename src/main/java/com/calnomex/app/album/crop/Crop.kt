package com.calnomex.app.album.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calnomex.app.album.KAlbumCore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Starts the crop screen for one image and reads its result:
 * `Crop.of(uri).circle(true).withAspect("1:1").start(activity)`, then in onActivityResult for
 * KAlbumCore.CROP_IMAGE_CODE `Crop.getOutput(data)` gives the file Uri of the cropped JPEG.
 */
class Crop private constructor(private val source: Uri) {

    private var circle = false
    private var aspect = 0F

    /**
     * Shows a round frame instead of a rectangle; the saved image is still the frame's square.
     */
    fun circle(circle: Boolean): Crop {
        this.circle = circle
        return this
    }

    /**
     * [aspect] is "width:height", e.g. "4:3". An empty or unreadable value leaves the frame free,
     * filling the screen's image area.
     */
    fun withAspect(aspect: String): Crop {
        val parts = aspect.split(":")
        val width = parts.getOrNull(0)?.trim()?.toFloatOrNull() ?: 0F
        val height = parts.getOrNull(1)?.trim()?.toFloatOrNull() ?: 0F
        this.aspect = if (parts.size == 2 && width > 0 && height > 0) width / height else 0F
        return this
    }

    fun start(activity: Activity) {
        val dir = activity.externalCacheDir ?: activity.cacheDir
        val name = "IMG_CROP_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}.jpg"
        val intent = Intent(activity, CropActivity::class.java)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_OUTPUT, Uri.fromFile(File(dir, name)))
            .putExtra(EXTRA_ASPECT, aspect)
            .putExtra(EXTRA_CIRCLE, circle)
        activity.startActivityForResult(intent, KAlbumCore.CROP_IMAGE_CODE)
    }

    companion object {
        internal const val EXTRA_SOURCE = "crop_source"
        internal const val EXTRA_OUTPUT = "crop_output"
        internal const val EXTRA_ASPECT = "crop_aspect"
        internal const val EXTRA_CIRCLE = "crop_circle"

        fun of(source: Uri): Crop = Crop(source)

        /**
         * The cropped file's Uri from the crop screen's result, null when there is none.
         */
        fun getOutput(result: Intent?): Uri? = result?.getParcelableExtra(EXTRA_OUTPUT)
    }
}
