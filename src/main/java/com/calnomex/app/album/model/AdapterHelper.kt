/*
 * An item supplies its layout resource and binds itself into a holder.
 */
package com.calnomex.app.album.model

import androidx.annotation.LayoutRes
import com.calnomex.app.album.adapter.AlbumViewHolder

interface AdapterHelper {

    @LayoutRes
    fun getLayoutId(): Int

    fun convertItem(holder: AlbumViewHolder, position: Int)
}
