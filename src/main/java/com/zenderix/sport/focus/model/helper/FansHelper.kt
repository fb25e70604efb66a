/*
 * A list row for a fan entry. FansHelper is itself the FansBean data and also a MultiItemBo, so
 * the adapter asks it for its layout and then calls convert to fill a view holder from its own
 * fields. convert sets the name, a circular avatar and two counts, styles the focus button and
 * hands this row to it. It also makes the whole row open that user's home page.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.FansBean
import com.zenderix.sport.focus.widget.ListFocusButton

class FansHelper : FansBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_user
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, nickname)
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            avatar,
            drawId = R.mipmap.lkr_default_user_icon,
            width = getDp(44),
            height = getDp(44),
        )

        // Each count string is inserted through its template's format placeholder, so the template
        // resource decides the surrounding wording.
        holder.setText(R.id.tvPostCount, getString(R.string.fo_focus_post_count).format(postCountStr))
        holder.setText(R.id.tvFansCount, getString(R.string.fo_focus_fans_count).format(fansCountStr))

        holder.getView<ListFocusButton>(R.id.icBarFocusButton).run {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            // The button's model is this row object itself, so the button works on the same fields
            // that were just displayed.
            setFocusModel(this@FansHelper)
        }

        holder.itemView.setOnClickListener {
            launchUserHome(userId)
        }
    }
}
