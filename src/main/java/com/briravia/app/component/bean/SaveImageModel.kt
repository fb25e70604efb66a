/*
 * Carries an image to save: a URL or a bitmap, plus the isNetImage flag.
 */
package com.briravia.app.component.bean

import android.graphics.Bitmap

data class SaveImageModel(
    val isNetImage: Boolean = false,
    val url: String?,
    val bitmap: Bitmap?
)
