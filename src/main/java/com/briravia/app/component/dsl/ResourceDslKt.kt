/*
 * Shorthand lookups for resources and nullable booleans, resolved through AppManager's context.
 * The string, array and color lookups fall back to an empty string, an empty array or 0 when the
 * context is null. The dimen lookup goes straight to AppManager.application.
 */
@file:JvmName("ResourceDslKt")

package com.briravia.app.component.dsl

import android.content.Context

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.briravia.app.component.core.AppManager

/**
 * 将本识别符指向的boolean值转为Boolean，如果空则返回false
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * 将本识别符指向的boolean值转为Boolean，如果空则返回true
 */
fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * 获取本识别符表示的string
 */
fun @receiver:StringRes Int.getString(): String = getStringById(this)

fun getStringById(@StringRes resId: Int, context: Context? = AppManager.context): String {
    // A null context gives an empty string via orEmpty.
    return context?.getString(resId).orEmpty()
}

/**
 * 获取本识别符表示的string数组
 */
fun @receiver:ArrayRes Int.getArray(): Array<String> = getStringArrayById(this)

/**
 * 获取本识别符表示的dimen
 */
fun @receiver:DimenRes Int.getInt(): Int = AppManager.application.resources.getDimensionPixelSize(this)

fun getStringArrayById(@ArrayRes resId: Int, context: Context? = AppManager.context): Array<String> {
    // Both a null context and null resources give an empty array.
    return context?.resources?.getStringArray(resId) ?: arrayOf()
}

/**
 * 获取本识别符表示的color
 */
fun @receiver:ColorRes Int.getColor(): Int = getColorById(this)

fun getColorById(@ColorRes resId: Int, context: Context? = AppManager.context): Int {
    // 0 is also a valid color int (fully transparent), so a missing context cannot be told apart
    // from that color.
    return if (context == null) 0 else ContextCompat.getColor(context, resId)
}
