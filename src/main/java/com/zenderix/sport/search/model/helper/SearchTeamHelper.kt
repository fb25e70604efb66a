/*
 * Fills one team search result row, using the helper as both team bean and multi-type item.
 * convert loads a 44dp logo with 4dp rounded corners, sets the name and club text, then styles the
 * follow button and hands it this helper as its model.
 */
package com.zenderix.sport.search.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchTeamBean

class SearchTeamHelper : SearchTeamBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.sc_item_search_team

    override fun convert(holder: BaseViewHolder) {
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivTeamIcon),
            icon, R.mipmap.fo_ic_default_img, 4.dp, width = 44.dp, height = 44.dp
        )

        holder.setText(R.id.tvTeamName, name)
        // The club value is written into the view with id tvMatch.
        holder.setText(R.id.tvMatch, teamClub)
        // Follow button styling is set again on every bind, with the same values the player, topic
        // and user helpers use.
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@SearchTeamHelper)
        }
    }
}
