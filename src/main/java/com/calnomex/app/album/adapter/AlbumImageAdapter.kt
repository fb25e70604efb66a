/*
 * Pages through MediaHelper items for a ViewPager, one image view per page. Each page is inflated
 * on demand and loaded from its item's path by the KAlbumCore image engine when one is set. The
 * inflated view itself is the page's key object, so isViewFromObject compares against it and
 * destroyItem removes it.
 */
package com.calnomex.app.album.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.R
import com.calnomex.app.album.model.MediaHelper

class AlbumImageAdapter : PagerAdapter() {

    var data: MutableList<MediaHelper>? = ArrayList();

    override fun getCount() = data?.size ?: 0

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate = LayoutInflater.from(container.context)
            .inflate(R.layout.kl_item_show_image, null)
        inflate?.findViewById<ImageView>(R.id.ivImg)?.let {
            KAlbumCore.getImageEngine()?.loadImage(it, data?.get(position)?.path)
        }

        container.addView(inflate)
        return inflate
    }

}
