/*
 * Wraps Glide requests for ImageViews, choosing per call between plain, rounded, blurred, circular
 * and full-resolution loading with a placeholder drawable id. Most URL loaders first check the URL
 * with enableOss, and only matching remote images get OSS resize parameters from ossSize before
 * Glide fetches them. Every display call does nothing when the ImageView is null and ties the
 * request to the view's context. downloadImage separately fetches an image into a cached file
 * without any view and reports the outcome through OnPreloadImageListener.
 */
package com.briravia.app.component.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.briravia.app.component.glide.transform.BlurTransform
import com.briravia.app.component.glide.transform.GlideRoundTransform
import com.briravia.app.component.view.showErrorToast
import java.io.File

object ImageDisplay {

    /**
     * Master switch read by enableOss; while it is false no URL receives OSS parameters.
     */
    private const val openOss = true

    // Only remote png/jpg/jpeg images get OSS resize parameters
    private fun enableOss(url: String?): Boolean {
        val result = if(!openOss || url == null || !url.startsWith("http")) false
        else url.endsWith("png", true) || url.endsWith("jpg", true) || url.endsWith("jpeg", true)
        return result
    }

    /**
     * Rounds an in-memory bitmap; drawId serves as both placeholder and error image.
     */
    fun displayRoundImage(iv: ImageView?, bitmap: Bitmap, drawId: Int = 0,
        roundRadius: Float = 0F, corner: Int = 0b1111, margin: Float = 0F) {
        iv?.let {
            Glide.with(iv.context).load(bitmap).placeholder(drawId)
                .transform(GlideRoundTransform(roundRadius, corner, margin))
                .error(drawId).into(iv)
        }
    }

    /**
     * ossSize rewrites the URL only when both width and height are given, so calls without sizes
     * load the original URL even for eligible images; centerCrop then fits the result to the view.
     */
    fun displayImage(iv: ImageView?, url: String?, drawId: Int = 0, width: Float? = null, height: Float? = null) {
        iv?.let {
            Glide.with(iv.context).load(if(url != null && enableOss(url)) url.ossSize(width, height) else url)
                .centerCrop()
                .placeholder(drawId).error(drawId).into(iv)
        }
    }

    /**
     * Same as the overload above, but forwards Glide's load events to callback.
     */
    fun displayImage(
        iv: ImageView?,
        url: String?,
        drawId: Int = 0,
        width: Float? = null,
        height: Float? = null,
        callback: RequestListener<Drawable>? = null) {
        iv?.let {
            Glide.with(iv.context).load(if(url != null && enableOss(url)) url.ossSize(width, height) else url).centerCrop()
                .placeholder(drawId).error(drawId).listener(callback).into(iv)
        }
    }

    /**
     * Sizes the URL through ossSize as displayImage does, then hands radius, corner and margin to
     * GlideRoundTransform instead of center-cropping.
     */
    fun displayRoundImage(iv: ImageView?, url: String?, drawId: Int = 0, radius: Float = 0F, corner: Int = 0b1111, margin: Float = 0F,
        width: Float? = null, height: Float? = null) {
        iv?.let {
            Glide.with(iv.context).load(if(url != null && enableOss(url)) url.ossSize(width, height) else url)
                .placeholder(drawId)
                .transform(GlideRoundTransform(radius, corner, margin))
                .error(drawId).into(iv)
        }
    }
    /**
     * Rounds a drawable resource with no placeholder or error image and no margin argument; corner
     * 15 is the same value as the 0b1111 default used by the other overloads.
     */
    fun displayRoundImage(iv: ImageView?, resId: Int, radius: Float = 0F, corner: Int = 15) {
        iv?.let {
            Glide.with(iv.context).load(resId)
                .transform(GlideRoundTransform(radius, corner))
                .into(iv)
        }
    }

    /**
     * When OSS resizing applies, it happens on the server before BlurTransform runs on the device.
     */
    fun displayBlurImage(iv: ImageView?, url: String?, drawId: Int = 0, radius: Int = 0,
        width: Float? = null, height: Float? = null) {
        iv?.let {
            Glide.with(iv.context).load(if(url != null && enableOss(url)) url.ossSize(width, height) else url)
                .placeholder(drawId)
                .transform(BlurTransform(iv.context, radius))
                .error(drawId).into(iv)
        }
    }

    fun displayBlurImage(iv: ImageView?, bitmap: Bitmap, drawId: Int =0, radius: Int = 0) {
        iv?.let {
            Glide.with(iv.context).load(bitmap)
                .placeholder(drawId)
                .transform(BlurTransform(iv.context, radius, 5))
                .error(drawId).into(iv)
        }
    }

    /**
     * MultiTransformation applies the blur first and the rounding second, so the rounded edges are
     * not blurred; the URL is loaded as given, without enableOss or ossSize.
     */
    fun displayRoundBlurImage(iv: ImageView?, url: String, drawId: Int = 0,
        blueRadius: Int = 0, roundRadius: Float = 0F, corner: Int = 15, margin: Float = 0F) {
        iv?.let {
            Glide.with(iv.context).load(url)
                .placeholder(drawId)
                .transform(MultiTransformation(BlurTransform(iv.context, blueRadius, 5),
                    GlideRoundTransform(roundRadius, corner, margin)))
                .error(drawId).into(iv)
        }
    }

    /**
     * Bitmap form of the method above, with the same blur-then-round order.
     */
    fun displayRoundBlurImage(iv: ImageView?, bitmap: Bitmap, drawId: Int = 0,
        blueRadius: Int = 0, roundRadius: Float = 0F, corner: Int = 15, margin: Float = 0F) {
        iv?.let {
            Glide.with(iv.context).load(bitmap)
                .placeholder(drawId)
                .transform(MultiTransformation(BlurTransform(iv.context, blueRadius, 5),
                    GlideRoundTransform(roundRadius, corner, margin)))
                .error(drawId).into(iv)
        }
    }

    /**
     * CircleCrop cuts the loaded image into a circle, and the URL goes through the same OSS sizing
     * as displayImage.
     */
    fun displayCircleImage(iv: ImageView?, url: String?, drawId: Int = 0,
        width: Float? = null, height: Float? = null) {
        iv?.let {
            Glide.with(iv.context).load(if(url != null && enableOss(url)) url.ossSize(width, height) else url)
                .placeholder(drawId)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(drawId).into(iv)
        }
    }

    /**
     * SIZE_ORIGINAL requests the image at its own pixel size instead of the view's size; no error
     * drawable or OSS rewriting is used.
     */
    fun displayOriginalImage(iv: ImageView?, url: String?, drawId: Int = 0, callback: RequestListener<Drawable>? = null) {
        iv?.let {
            Glide.with(iv.context).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).placeholder(drawId).run {
                // The listener is attached only when a callback was passed, before into starts the
                // request.
                callback?.run { listener(callback) }
                into(iv)
            }
        }
    }

    fun downloadImage(context: Context, url: String?, listener: OnPreloadImageListener? = null) {
        // downloadOnly fetches the source into Glide's disk cache and yields it as a File. preload
        // starts the request with no view, so the listener below is the only place results arrive.
        Glide.with(context).downloadOnly().load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean): Boolean {
                    // Shows an error toast, then forwards the exception's message, which is null
                    // when Glide supplies no exception.
                    showErrorToast("图片保存失败！")
                    listener?.onPreloadImageError(e?.localizedMessage)
                    // Returning true marks the failure as handled, so Glide does not notify the
                    // preload target.
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean): Boolean {
                    listener?.onPreloadImageSuccess(resource)
                    // As in onLoadFailed, returning true stops Glide from passing the file on to
                    // the preload target.
                    return true
                }
            }).preload()
    }

    /**
     * Receives the outcome of downloadImage: the cached file on success, or a failure message that
     * can be null.
     */
    interface OnPreloadImageListener {

        fun onPreloadImageSuccess(file: File)

        fun onPreloadImageError(error: String?)
    }
}
