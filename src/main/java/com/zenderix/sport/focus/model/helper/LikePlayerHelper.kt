/*
 * A row for a liked player. The FocusPlayer data object doubles as a MultiItemBo, supplying the
 * player layout and binding itself in convert. convert fills in the name, a circular logo with a
 * default user icon, the team and the position. It then styles the focus button and gives it this
 * object as its model. Unlike the fan row, no click listener is set on the item.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.FocusPlayer
import com.zenderix.sport.focus.widget.ListFocusButton

/**
 * 喜欢球员的视图显示实体
 */
class LikePlayerHelper : FocusPlayer(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_player
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvPlayerName, playerName)
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivPlayerIcon),
            playerLogo,
            drawId = R.mipmap.lkr_default_user_icon,
            width = getDp(44),
            height = getDp(44),
        )
        holder.setText(R.id.tvTeamName, teamName)
        // If posName is null, Kotlin's toString yields the word null, and that text is shown as
        // is.
        holder.setText(R.id.tvLocation, posName.toString())

        //赋值关注按钮
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).run {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@LikePlayerHelper)
        }
    }
}
