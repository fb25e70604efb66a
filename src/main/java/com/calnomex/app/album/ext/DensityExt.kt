/*
 * Converts a dp value to pixels by multiplying screen density.
 */
package com.calnomex.app.album.ext

import android.content.Context

fun <N : Number> dip2px(dpValue: N, context: Context): Float {
    val density = context.resources.displayMetrics.density
    return dpValue.toFloat() * density
}
