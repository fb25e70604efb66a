/*
 * Top-level shortcuts that forward to the shared ToastView. Yellow toasts use the yellow layout at
 * center. Error toasts are centered with the normal layout unless a layout is given. Bottom toasts
 * use bottom gravity.
 */
@file:JvmName("ToastViewKt")

package com.briravia.app.component.view

import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.briravia.app.component.R

fun cancelToast() {
    return ToastView.get().cancelToast()
}


fun showYellowToast(@StringRes resId: Int) {
    return ToastView.get().show(resId, layoutId = R.layout.lkr_view_toast_yellow)
}

fun showYellowToast(msg: String?) {
    return ToastView.get().show(msg, layoutId = R.layout.lkr_view_toast_yellow)
}

fun showErrorToast(@StringRes resId: Int) {
    return ToastView.get().show(resId, Gravity.CENTER)
}

fun showErrorToast(@StringRes resId: Int, @LayoutRes layoutId: Int) {
    return ToastView.get().show(resId, Gravity.CENTER, layoutId)
}

fun showErrorToast(message: String?) {
    return ToastView.get().show(message, Gravity.CENTER)
}

/**
 * The JvmName keeps this extension from clashing on the JVM with showErrorToast(String?), which
 * compiles to the same signature.
 */
@JvmName("showErrorToastOf") fun String?.showErrorToast() = showErrorToast(this)

fun showBottomToast(message: String?) {
    return ToastView.get().show(message, Gravity.BOTTOM)
}
