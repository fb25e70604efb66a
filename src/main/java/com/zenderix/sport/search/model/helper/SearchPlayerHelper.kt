/*
 * Fills one player search result row, with the helper serving as both the player bean it extends
 * and the multi-type list item that names its own layout. convert loads the avatar as a 44dp
 * circle with a default player icon, then sets the name, team and location text.
 */
package com.zenderix.sport.search.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchPlayerBean

class SearchPlayerHelper : SearchPlayerBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.sc_item_search_player

    override fun convert(holder: BaseViewHolder) {
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivPlayerIcon),
            icon,
            R.mipmap.lkr_default_player_icon,
            44.dp, 44.dp
        )

        holder.setText(R.id.tvPlayerName, name)
        holder.setText(R.id.tvTeamName, teamName)
        holder.setText(R.id.tvLocation, location)
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            // The follow button gets this helper itself as its model, so the same bean's fields
            // drive the button's state.
            setFocusModel(this@SearchPlayerHelper)
        }
    }
}
