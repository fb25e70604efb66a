/*
 * Static helpers callable from Java: PNG Base64 encoding of a bitmap, turning any drawable into a
 * bitmap, decoding a resource, and reading the current epoch milliseconds.
 */
package com.zenderix.sport.richedit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlin.jvm.JvmStatic

object Utils {
    @JvmStatic
    fun toBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so quality 100 is ignored; NO_WRAP keeps the Base64 text free of line
        // breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) return drawable.bitmap
        // A drawable with no intrinsic size reports -1, so each side falls back to 1 pixel, since
        // createBitmap rejects zero or negative sizes.
        val w = drawable.intrinsicWidth.let { if (it <= 0) 1 else it }
        val h = drawable.intrinsicHeight.let { if (it <= 0) 1 else it }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        drawable.setBounds(0, 0, c.width, c.height)
        drawable.draw(c)
        return bmp
    }

    @JvmStatic
    fun decodeResource(context: Context, resId: Int): Bitmap =
        BitmapFactory.decodeResource(context.resources, resId)

    @JvmStatic
    val currentTime: Long get() = System.currentTimeMillis()
}
