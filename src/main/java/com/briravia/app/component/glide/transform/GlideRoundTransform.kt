package com.briravia.app.component.glide.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops to the target size, then rounds the corners chosen in [corner]:
 * 0b1000 top-left, 0b0100 top-right, 0b0010 bottom-left, 0b0001 bottom-right (0b1111 all four,
 * 12 the two top ones). [margin] leaves a transparent border of that many px around the image.
 */
class GlideRoundTransform(
    private val radius: Float,
    private val corner: Int = 0b1111,
    private val margin: Float = 0F
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val rect = RectF(margin, margin, width - margin, height - margin)
        // The shader maps the whole source into the inset rectangle.
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(Matrix().apply {
                setRectToRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), rect, Matrix.ScaleToFit.FILL)
            })
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply { this.shader = shader }
        val topLeft = if (corner and 0b1000 != 0) radius else 0F
        val topRight = if (corner and 0b0100 != 0) radius else 0F
        val bottomLeft = if (corner and 0b0010 != 0) radius else 0F
        val bottomRight = if (corner and 0b0001 != 0) radius else 0F
        val path = Path().apply {
            addRoundRect(rect, floatArrayOf(topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft), Path.Direction.CW)
        }
        Canvas(result).apply {
            drawPath(path, paint)
            setBitmap(null)
        }
        // The cropped copy is not the caller's bitmap, so it goes back to the pool.
        if (source != toTransform) pool.put(source)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideRoundTransform && other.radius == radius && other.corner == corner && other.margin == margin
    }

    override fun hashCode(): Int {
        return (ID.hashCode() * 31 + radius.hashCode()) * 31 + corner * 17 + margin.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius-$corner-$margin".toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.briravia.app.component.glide.transform.GlideRoundTransform"
    }
}
