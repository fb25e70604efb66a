/*
 * Renders a FocusUser with the same user-row layout as OtherUserFocusUserHelper. It reads
 * nickname, avatar, userId and precomputed count strings in place of title, cover, id and
 * display-formatted counts. convert fills the row, binds the focus button to this bean, and opens
 * the user's home when the row is tapped.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.FocusUser
import com.zenderix.sport.focus.widget.ListFocusButton

class ReFocusUserHelper : FocusUser(), MultiItemBo {

    /**
     * Because both user helpers use fo_item_focus_user, they depend on the same view ids, and
     * renaming one in the layout affects both.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_user
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, nickname)
        ImageDisplay.displayCircleImage(
            holder.getView<ImageView>(R.id.ivUserIcon), avatar,
            R.mipmap.lkr_default_user_icon, 44.dp, 44.dp
        )
        // postCountStr and fansCountStr are passed unchanged as the single argument to each format
        // resource.
        holder.setText(
            R.id.tvPostCount, String.format(
                getString(R.string.fo_focus_post_count),
                postCountStr
            )
        )
        holder.setText(
            R.id.tvFansCount, String.format(
                getString(R.string.fo_focus_fans_count),
                fansCountStr
            )
        )

        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@ReFocusUserHelper)
        }

        holder.itemView.setOnClickListener { launchUserHome(userId) }
    }
}
