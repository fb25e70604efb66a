/*
 * Converts dp and sp to pixels using the display's density or scaledDensity, then adds 0.5f.
 */
package cn.ixderia.banner.utils

import android.content.Context

inline fun dp2px(dpValue: Float, context: Context): Float {
    val scale: Float = context.resources.displayMetrics.density
    // At density 2, 1.5 dp gives 3.5f, so truncating to Int rounds to nearest.
    return dpValue * scale + 0.5f
}

inline fun sp2px(spValue: Float, context: Context): Float {
    val fontScale: Float = context.resources.displayMetrics.scaledDensity
    return spValue * fontScale + 0.5f
}
