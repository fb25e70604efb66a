package com.briravia.app.component.dsl

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * 获取string资源
 */
fun getString(@StringRes resId: Int): String = resId.getString()

/**
 * 获取color资源
 */
fun getColor(@ColorRes resId: Int): Int = resId.getColor()

/**
 * 获取string数组资源
 */
fun getArray(@ArrayRes resId: Int): Array<String> = resId.getArray()

/**
 * 获取dimen资源（像素）
 */
fun getInt(@DimenRes resId: Int): Int = resId.getInt()

/**
 * 本识别符表示的dimen（像素）；JvmName 避免与 getInt(Int) 重名
 */
@get:JvmName("intValue")
val Int.int: Int
    get() = getInt()

/**
 * 本识别符表示的string；JvmName 避免与 getString(Int) 重名
 */
@get:JvmName("stringValue")
val Int.string: String
    get() = getString()

/**
 * 空值视为false
 */
fun orFalse(value: Boolean?): Boolean = value.orFalse()

/**
 * 空值视为true
 */
fun orTrue(value: Boolean?): Boolean = value.orTrue()
