/*
 * Adapts the album loader's ImageEngine to ImageDisplay: plain loads use the full-resolution
 * loader and rounded loads use the rounded-corner loader, both passing the placeholder id through.
 */
package com.briravia.app.component.glide

import android.widget.ImageView
import com.calnomex.app.album.loader.ImageEngine

class AlbumImageEngine : ImageEngine() {

    override fun loadImage(iv: ImageView?, uri: String?, id: Int) {
        ImageDisplay.displayOriginalImage(iv, uri, id)
    }

    override fun loadRoundImage(iv: ImageView?, uri: String?, id: Int, round: Float) {
        ImageDisplay.displayRoundImage(iv, uri, id, round)
    }
}
