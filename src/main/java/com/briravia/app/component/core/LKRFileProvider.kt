/*
 * Declares an app-specific subclass of FileProvider that adds no behaviour of its own.
 */
package com.briravia.app.component.core

import android.annotation.SuppressLint
import androidx.core.content.FileProvider

@SuppressLint("RestrictedApi")
class LKRFileProvider : FileProvider()
