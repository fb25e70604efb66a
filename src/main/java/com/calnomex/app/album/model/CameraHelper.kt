/*
 * Adapter item for a camera entry: binds the kl_item_camera layout, labelling it take-photo when
 * mediaType is 101, the default, and record-video otherwise.
 */
package com.calnomex.app.album.model

import com.calnomex.app.album.R
import com.calnomex.app.album.adapter.AlbumViewHolder

class CameraHelper : AdapterHelper {
    var mediaType: Int = 101

    override fun getLayoutId(): Int {
        return R.layout.kl_item_camera
    }

    override fun convertItem(holder: AlbumViewHolder, position: Int) {
        holder.setText(
            R.id.tvCamera,
            if (mediaType == 101)
                R.string.kl_take_photo
            else
                R.string.kl_record_video
        )
    }
}
