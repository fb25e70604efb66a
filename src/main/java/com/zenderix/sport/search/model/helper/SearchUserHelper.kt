/*
 * Fills one user search result row, using the helper as both user bean and multi-type item.
 * convert loads the avatar as a 44dp circle with a default user icon and sets the nickname. It
 * puts the post and fans counts into localized patterns, wires the follow button to this helper
 * and makes the row open the user's home.
 */
package com.zenderix.sport.search.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchUserBean

class SearchUserHelper : SearchUserBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.sc_item_search_user

    override fun convert(holder: BaseViewHolder) {
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            icon,
            R.mipmap.lkr_default_user_icon,
            44.dp, 44.dp
        )

        holder.setText(R.id.tvUserName, nickname)
        // The post and fans lines use the string fields postCountStr and fansCountStr rather than
        // raw numbers. Each fills its own format pattern.
        holder.setText(R.id.tvPostCount, String.format(getString(R.string.fo_focus_post_count), postCountStr))
        holder.setText(R.id.tvFansCount, String.format(getString(R.string.fo_focus_fans_count), fansCountStr))
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@SearchUserHelper)
        }

        // setOnClickListener replaces any listener left by an earlier item on the recycled row. A
        // tap therefore opens the home page of the user bound now.
        holder.itemView.setOnClickListener {
            launchUserHome(id)
        }
    }
}
