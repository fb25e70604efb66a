package cn.ixderia.banner.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page; views are looked up in the page's own layout.
 */
open class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <T : View> findViewById(@IdRes id: Int): T = itemView.findViewById(id)
}
