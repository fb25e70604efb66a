package com.briravia.app.component.glide.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image: it is first scaled down by [sampling], then box-blurred with [radius] px
 * (two horizontal and vertical passes, close to a gaussian). A radius of 0 or less uses
 * DEFAULT_RADIUS, so `BlurTransform(context, 0)` still blurs. The small result is scaled up
 * again by the ImageView.
 */
class BlurTransform(context: Context, radius: Int, sampling: Int = 1) : BitmapTransformation() {

    private val radius = if (radius <= 0) DEFAULT_RADIUS else radius
    private val sampling = sampling.coerceAtLeast(1)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
            drawBitmap(toTransform, 0F, 0F, Paint(Paint.FILTER_BITMAP_FLAG))
            setBitmap(null)
        }
        val pixels = IntArray(width * height)
        result.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(2) {
            boxBlur(pixels, buffer, width, height, true)
            boxBlur(buffer, pixels, width, height, false)
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * One box pass along rows (horizontal) or columns, reading [src] and writing [dst]. Each
     * pixel becomes the mean of the 2 * radius + 1 pixels around it, the edge pixel repeated.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                val c = i.coerceIn(0, length - 1)
                return src[if (horizontal) line * width + c else c * width + line]
            }
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val p = at(i)
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                dst[if (horizontal) line * width + i else i * width + line] =
                    ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val out = at(i - radius)
                val next = at(i + radius + 1)
                a += (next ushr 24) - (out ushr 24)
                r += ((next shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((next shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (next and 0xFF) - (out and 0xFF)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransform && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return ID.hashCode() + radius * 1000 + sampling * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius-$sampling".toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.briravia.app.component.glide.transform.BlurTransform"
        private const val DEFAULT_RADIUS = 25
    }
}
