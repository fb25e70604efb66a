package com.briravia.app.component.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Screen metrics of the device, so these helpers need no context.
 */
private val metrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

/**
 * dp 转 px
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics)

/**
 * dp 转 px，取整
 */
val Int.dpi: Int
    get() = dp.toInt()

@JvmName("toDp")
fun Int.getDp(): Float = dp

@JvmName("dpToPx")
fun getDp(value: Int): Float = value.dp

/**
 * px 转 dp
 */
fun getPx(px: Int): Float = px / metrics.density

/**
 * 屏幕宽度（px），传入 context 时按该 context 的资源计算
 */
fun getDeviceScreenWidth(context: Context? = null): Int =
    (context?.resources?.displayMetrics ?: metrics).widthPixels

/**
 * 屏幕高度（px）
 */
fun getDeviceScreenHeight(context: Context? = null): Int =
    (context?.resources?.displayMetrics ?: metrics).heightPixels

/**
 * 数量的显示文字：大于等于1W 显示为 1.0w
 */
fun getDisplay(count: Int): String =
    if (count >= 10000) String.format("%.1fw", count / 10000f) else count.toString()

@JvmName("displayOf")
fun Int.getDisplay(): String = getDisplay(this)

@get:JvmName("displayText")
val Int.display: String
    get() = getDisplay(this)
