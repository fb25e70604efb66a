/*
 * Turns an OtherFocusUserBean into a list row that renders itself. getItemLayoutId picks the
 * shared user-row layout, and convert fills in the name, round 44dp avatar, post count and fans
 * count. It then gives the bean itself to the row's ListFocusButton, and tapping anywhere on the
 * row opens that user's home page by id.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.display
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.OtherFocusUserBean
import com.zenderix.sport.focus.widget.ListFocusButton

class OtherUserFocusUserHelper : OtherFocusUserBean(), MultiItemBo {

    /**
     * The position is ignored, so every instance inflates the same layout wherever it sits in the
     * list.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_user
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, title)
        ImageDisplay.displayCircleImage(
            holder.getView<ImageView>(R.id.ivUserIcon),
            cover, R.mipmap.lkr_default_user_icon, 44.dp, 44.dp
        )
        // Each count goes through display and then into a localized format string, so each
        // resource must use no more placeholders than the one argument given.
        holder.setText(
            R.id.tvPostCount, String.format(
                getString(R.string.fo_focus_post_count),
                postCount.display
            )
        )
        holder.setText(
            R.id.tvFansCount, String.format(
                getString(R.string.fo_focus_fans_count),
                fansCount.display
            )
        )

        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            // The button gets this bean as its model, so it works on the same object whose fields
            // filled the row.
            setFocusModel(this@OtherUserFocusUserHelper)
        }
        holder.itemView.setOnClickListener { launchUserHome(id) }
    }
}
