/*
 * Builds one panel of a multi-type list. It fills a grid with one child view per player bean. It
 * also wires the panel's more link to the optional callback with the key "player".
 */
package com.zenderix.sport.search.model.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.widget.GridLayoutView
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchPlayerBean
import com.zenderix.sport.search.view.SearchAllPlayerView

class SearchAllPlayerHelper(
    private val userItems: List<SearchPlayerBean>,
    private var block: ((String) -> Any)? = null,
) : MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_all_player_panel
    }

    override fun convert(holder: BaseViewHolder) {
        holder.getView<GridLayoutView>(R.id.glView).run {
            // Clearing the grid first matters because convert can run again on a recycled holder.
            // Without it, a second bind would add a second set of player views to the ones already
            // there.
            removeAllViews()
            userItems.forEach {
                val view = SearchAllPlayerView.obtain(context)
                view.setPlayerInfo(it)
                addView(view)
            }
        }
        // If block is null, the click does nothing. Whatever the callback returns is ignored.
        holder.getView<View>(R.id.tvPanelMore).setOnClickListener { block?.invoke("player") }
    }
}
