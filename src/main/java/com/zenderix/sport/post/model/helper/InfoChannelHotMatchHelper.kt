/*
 * Binds the hot-match header row of an information channel list. It holds a nested vertical list
 * of matches, driven by a lazily created adapter, and a grid of entry shortcuts built from
 * entryList. Callers set entryList and fill itemAdapter with InfoChannelHotMatchItemHelper rows.
 * Then convert sets up the list once, rebuilds the grid on every bind, and shows the match group
 * only when the adapter holds items.
 */
package com.zenderix.sport.post.model.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.widget.DividerItemDecoration
import com.briravia.app.component.widget.GridLayoutView
import com.zenderix.sport.post.R
import com.zenderix.sport.post.databinding.PoChannelHotMatchMenuItemBinding
import com.zenderix.sport.post.model.bean.EnterBean

class InfoChannelHotMatchHelper() : MultiItemBo {

    /**
     * When null, the grid gets span 3 and no cells; each non-null entry becomes one clickable
     * cell.
     */
    var entryList: List<EnterBean>? = null

    /**
     * Created on first use and kept for the header's lifetime, so every rebind reattaches the same
     * adapter with its current items.
     */
    val itemAdapter: LkrMultiAdapter<InfoChannelHotMatchItemHelper, BaseViewHolder> by lazy { LkrMultiAdapter() }

    override fun getItemLayoutId(position: Int): Int = R.layout.po_channel_hot_match_header

    override fun convert(holder: BaseViewHolder) {
        holder.getView<RecyclerView>(R.id.rvMatch).apply {
            // Set up the match list only once per view
            if (layoutManager == null) {
                requestFocus()
                isFocusableInTouchMode = false
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(holder.itemView.context)
                adapter = itemAdapter
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        0,
                        0.getDp().toInt()
                    )
                )
            }
        }
        holder.getView<GridLayoutView>(R.id.glMenu).apply {
            // Clearing first stops rebinds from stacking duplicate cells; the span equals the
            // entry count, so four entries give four columns.
            removeAllViews()
            setSpan(entryList?.size ?: 3)
            entryList?.forEach {bean ->
                PoChannelHotMatchMenuItemBinding.inflate(LayoutInflater.from(holder.itemView.context)).apply {
                    tvMenu.text = bean.enterName
                    ImageDisplay.displayImage(ivMenu, bean.icon, R.mipmap.lkr_ic_image_default)
                    root.setOnClickListener {
                        holder.itemView.context.runUrl(bean.enterUrl, bean.enterName)
                    }
                    // MATCH_PARENT width and WRAP_CONTENT height.
                    root.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    addView(root)
                }
            }
        }
        // Visibility is only recomputed here, so items added to itemAdapter later need this header
        // rebound before the group appears.
        holder.getView<Group>(R.id.gMatch).isVisible = itemAdapter.itemCount > 0
    }

}
