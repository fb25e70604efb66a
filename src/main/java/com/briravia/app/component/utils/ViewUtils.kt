/*
 * Captures views as bitmaps through the drawing cache, whole or cropped, either returning the
 * bitmap or passing it to a callback; getBlueViewBackground wraps the callback form in a flow, and
 * findAppCompActivity unwraps theme wrappers to reach an AppCompatActivity.
 */
package com.briravia.app.component.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

/**
 * Emits one bitmap, or null, synchronously; awaitClose then keeps the flow open until the
 * collector cancels, so the flow never completes by itself.
 */
fun View.getBlueViewBackground(bgView: View): Flow<Bitmap?> = callbackFlow {
    val locArray = IntArray(2)
    this@getBlueViewBackground.getLocationInWindow(locArray)
    // Width and height go into right and bottom because view2Bitmap reads those fields as the crop
    // size.
    val bounds = Rect(
        locArray[0],
        locArray[1],
        this@getBlueViewBackground.width,
        this@getBlueViewBackground.height
    )
    view2Bitmap(bgView, bounds) { bitmap ->
        trySend(bitmap).isSuccess
    }
    awaitClose {  }
}

fun findAppCompActivity(context: Context?): AppCompatActivity? {
    return when (context) {
        null -> null
        is AppCompatActivity -> context
        is ContextThemeWrapper -> findAppCompActivity(context.baseContext)
        else -> null
    }
}

/**
 * 方便View转为Bitmap
 */
fun View.view2Bitmap(): Bitmap? {
    isDrawingCacheEnabled = true
    drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    val drawingCache = drawingCache
    var bitmap: Bitmap? = null
    if (drawingCache?.isRecycled == false) {
        // The copy is made before destroyDrawingCache frees the cache.
        bitmap = Bitmap.createBitmap(drawingCache)
    }
    destroyDrawingCache()
    isDrawingCacheEnabled = false
    return bitmap
}

/**
 * 方便View转为Bitmap
 */
fun view2Bitmap(
    view: View,
    bounds: Rect? = null,
    block: ((bitmap: Bitmap?) -> Unit)? = null,
) {
    view.isDrawingCacheEnabled = true
    view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    val drawingCache = view.drawingCache
    var bitmap: Bitmap? = null
    if (drawingCache?.isRecycled == false) {
        // bounds.right/bottom are used as the crop width/height
        if (bounds != null) {
            bitmap =
                Bitmap.createBitmap(drawingCache, bounds.left, bounds.top, bounds.right, bounds.bottom)
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(drawingCache)
        }
    }
    view.destroyDrawingCache()
    view.isDrawingCacheEnabled = false
    // The callback runs synchronously and gets null when the cache was missing or recycled.
    block?.invoke(bitmap)
}
