/*
 * Abstract image loading contract: plain and rounded-corner loads into an optional ImageView.
 */
package com.calnomex.app.album.loader

import android.widget.ImageView

abstract class ImageEngine {

    abstract fun loadImage(iv: ImageView?, uri: String?, id: Int = 0)

    abstract fun loadRoundImage(iv: ImageView?, uri: String?, id: Int, round: Float)
}
