/*
 * Builds the teams panel of a multi-type list. It fills a grid with one SearchAllTeamView per team
 * bean. It also sends the key "team" to the optional callback when the more link is tapped.
 */
package com.zenderix.sport.search.model.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.widget.GridLayoutView
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchTeamBean
import com.zenderix.sport.search.view.SearchAllTeamView

class SearchAllTeamHelper(
    private val teamItems: List<SearchTeamBean>,
    private var block: ((String) -> Any)? = null,
) : MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_all_team_panel
    }

    override fun convert(holder: BaseViewHolder) {
        holder.getView<GridLayoutView>(R.id.glView).run {
            // Removing old children keeps a rebound holder from showing the previous bind's teams
            // plus the new ones.
            removeAllViews()
            teamItems.forEach {
                val view = SearchAllTeamView.obtain(context)
                view.setTeamInfo(it)
                addView(view)
            }
        }
        // With a null block, the tap is a no-op.
        holder.getView<View>(R.id.tvPanelMore).setOnClickListener { block?.invoke("team") }

    }
}
