/*
 * Holds album-picker settings and launches the picker screen. with() makes a fresh AlbumBuilder
 * and keeps it as the single current builder, replacing any earlier one. The caller chains options
 * on it and ends with navigation(), which starts AlbumActivity with intent extras. Other code
 * later reads the callback, crop, aspect and circle options through the singleton's getters, which
 * delegate to that stored builder. The image engine is kept apart from the builder, so with() does
 * not reset it.
 */
package com.calnomex.app.album

import android.content.Context
import android.content.Intent
import com.calnomex.app.album.activity.AlbumActivity
import java.io.Serializable
import java.lang.ref.WeakReference

object KAlbumCore {

    /**
     * The constructor is private, so create() is the only way to get an instance. The Context is
     * held through a WeakReference, so navigation() does nothing once that context has been
     * collected.
     */
    class AlbumBuilder private constructor() {
        private var weakContext: WeakReference<Context>? = null
        private var mediaType = 101
        private var max: Int = 1

        private var callback: ((Array<String?>) -> Unit)? = null
        private var aspectRatio = ""
        private var cropImage: Boolean? = false
        private var circle: Boolean = false

        fun setCallback(callback: ((Array<String?>) -> Unit)? = null): AlbumBuilder {
            this.callback = callback
            return this
        }

        fun getCallback(): ((Array<String?>) -> Unit)? = callback

        fun crop(isCrop: Boolean? = true): AlbumBuilder {
            this.cropImage = isCrop
            return this
        }

        fun circle(circle: Boolean): AlbumBuilder {
            this.circle = circle
            return this
        }

        fun isCircle(): Boolean = circle

        fun aspect(aspect: String): AlbumBuilder {
            this.aspectRatio = aspect
            return this
        }

        fun getAspect(): String = aspectRatio

        fun isCrop(): Boolean? = cropImage

        fun maxSelect(max: Int): AlbumBuilder {
            this.max = max
            return this
        }

        fun mediaType(mediaType: Int): AlbumBuilder {
            this.mediaType = mediaType
            return this
        }

        fun getMediaType(): Int = mediaType

        fun tryGetContext(): Context? = weakContext?.get()

        /**
         * Only mediaType 101 sends maxSelect and isCrop. Any other value is sent as 100 with no
         * other extras, so the activity then falls back to its default maxSelect of 0.
         */
        fun navigation() {
            if (getMediaType() == 101) {
                tryGetContext()?.apply context@{
                    Intent(tryGetContext(), AlbumActivity::class.java).apply {
                        putExtra("mediaType", 101)
                        putExtra("maxSelect", max)
                        // The cast selects the Serializable overload of putExtra, which accepts a
                        // null Boolean. The Boolean overload cannot take null.
                        putExtra("isCrop", isCrop() as Serializable?)
                        this@context.startActivity(this)
                    }
                }
            } else {
                tryGetContext()?.apply context@{
                    Intent(tryGetContext(), AlbumActivity::class.java).apply {
                        putExtra("mediaType", 100)
                        this@context.startActivity(this)
                    }
                }
            }
        }

        companion object {
            /**
             * Every call returns a new builder with all options at their defaults and a weak
             * reference to the given context.
             */
            fun create(context: Context): AlbumBuilder {
                return AlbumBuilder().apply {
                    this.max = 1
                    this.callback = null
                    this.cropImage = false
                    this.circle = false
                    this.mediaType = 101
                    this.aspectRatio = ""
                    this.weakContext = WeakReference(context)
                }
            }
        }
    }

    /**
     * Set only by with(). Until then, the getters below return null, an empty string or false.
     */
    private var builder: AlbumBuilder? = null

    private var imageEngine: com.calnomex.app.album.loader.ImageEngine? = null

    fun getImageEngine(): com.calnomex.app.album.loader.ImageEngine? = imageEngine

    fun setImageEngine(engine: com.calnomex.app.album.loader.ImageEngine): KAlbumCore {
        imageEngine = engine
        return this
    }

    /**
     * Each getter reads the builder from the latest with() call, so values set on an older builder
     * are not visible here.
     */
    val callback: ((Array<String?>) -> Unit)? get() = builder?.getCallback()

    val context: Context? get() = builder?.tryGetContext()

    val aspect: String get() = builder?.getAspect() ?: ""

    val isCrop: Boolean? get() = builder?.isCrop()

    val isCircle: Boolean get() = builder?.isCircle() ?: false

    fun with(context: Context): AlbumBuilder {
        builder = AlbumBuilder.create(context)
        return builder!!
    }

    const val CAPTURE_IMAGE_CODE = 9847
    const val CAPTURE_VIDEO_CODE = 9848
    const val CROP_IMAGE_CODE = 9849

}
