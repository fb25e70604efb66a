/*
 * Renders a header grid of entry shortcuts from entryList. Each convert clears the grid, sets its
 * span to the list size, then inflates one menu cell per entry with the entry's name and icon.
 * Tapping a cell runs the entry's URL through the context, with the entry name passed along.
 */
package com.zenderix.sport.post.model.helper

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.widget.GridLayoutView
import com.zenderix.sport.post.R
import com.zenderix.sport.post.databinding.PoChannelHotMatchMenuItemBinding
import com.zenderix.sport.post.model.bean.EnterBean

class InfoChannelEnterHelper : MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.po_channel_enter_header
    }

    override fun convert(holder: BaseViewHolder) {
        val gl = holder.getView<GridLayoutView>(R.id.glMenu)
        // Clearing first stops cells from piling up when a recycled holder is bound again.
        gl.removeAllViews()
        // A null list falls back to a span of 3 and adds no cells; a list of four entries gives a
        // span of 4 with one cell in each column.
        gl.setSpan(entryList?.size ?: 3)
        entryList?.forEach { bean ->
            val itemView = PoChannelHotMatchMenuItemBinding.inflate(
                LayoutInflater.from(holder.itemView.context)
            )
            itemView.tvMenu.text = bean.enterName
            ImageDisplay.displayImage(itemView.ivMenu, bean.icon, R.mipmap.lkr_ic_image_default)
            itemView.root.setOnClickListener {
                holder.itemView.context.runUrl(bean.enterUrl, bean.enterName)
            }
            gl.addView(itemView.root.apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) })
        }


    }

    /**
     * Read again on every convert, so a new list takes effect on the next bind.
     */
    var entryList: List<EnterBean>? = null

}
