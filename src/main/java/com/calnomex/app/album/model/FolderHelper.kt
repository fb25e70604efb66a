package com.calnomex.app.album.model

import android.widget.ImageView
import android.widget.TextView
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.R
import com.calnomex.app.album.adapter.AlbumViewHolder
import com.calnomex.app.album.ext.dip2px

/**
 * One media folder (bucket) of the folder popup, built by MediaParse: the bucket id (Long.MIN_VALUE
 * for the "all" entry), its display name, directory, newest file as cover and number of files.
 */
class FolderHelper : AdapterHelper {

    /** MediaStore bucket id, MediaParse.ALL_ID for all media */
    var id: Long = 0

    /** 文件夹名称 */
    var name: String? = null

    /** 文件夹路径 */
    var path: String? = null

    /** 封面，文件夹中最新的文件 */
    var cover: String? = null

    /** 文件数量 */
    var count: Int = 0

    override fun getLayoutId(): Int = R.layout.kl_item_folder

    override fun convertItem(holder: AlbumViewHolder, position: Int) {
        holder.getView<TextView>(R.id.tvBucketName)?.text = name
        holder.getView<TextView>(R.id.tvBucketCount)?.text = "$count"
        holder.getView<ImageView>(R.id.ivCover)?.let {
            KAlbumCore.getImageEngine()?.loadRoundImage(
                it, cover, R.mipmap.kl_ic_img_default, dip2px(4, holder.context)
            )
        }
    }
}
