/*
 * A row for a liked team. The FocusTeam data object is also a MultiItemBo, giving the team layout
 * and binding itself in convert. convert shows the team name, a 44dp logo with 4dp rounded corners
 * and a default image, and the tournament name. It then styles the focus button and passes this
 * object to it as its model.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.FocusTeam
import com.zenderix.sport.focus.widget.ListFocusButton

/**
 * 喜欢球队的视图显示实体
 */
class LikeTeamHelper : FocusTeam(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_team
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTeamName, teamName)
        // Team logos use rounded corners rather than the circle used for user and player rows.
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivTeamIcon),
            teamLogo,
            radius = getDp(4),
            drawId = R.mipmap.fo_ic_default_img,
            width = getDp(44),
            height = getDp(44),
        )
        holder.setText(R.id.tvMatch, tournamentName)
        //赋值关注按钮
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).run {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@LikeTeamHelper)
        }
    }
}
