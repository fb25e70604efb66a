/*
 * A row for something the user follows, built from MyFocusBean and bound by convert. The type
 * field picks the case: 3 is treated as a user, 2 as a topic, and anything else as a section.
 * Users get a circular avatar, open the user home and hide the type label. Topics and sections get
 * a labelled, rounded cover and open their own home page.
 */
package com.zenderix.sport.focus.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2SectionHome
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.MyFocusBean

/**
 * 关注的视图显示实体
 */
class MyFocusHelper : MyFocusBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_recommend_focus_item_user
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvFocusName, name)

        if (type == 3) {
            ImageDisplay.displayCircleImage(holder.getView(R.id.ivFocusIcon),
                icon, R.mipmap.lkr_default_user_icon, getDp(57), getDp(57))
            holder.itemView.setOnClickListener {
                launchUserHome(id)
            }
        } else {
            // Any type other than 2 or 3, including unknown values, falls through to the section
            // label and section home.
            if (type == 2) {
                holder.setBackgroundResource(R.id.tvFocusType, R.drawable.fo_shape_focus_topic_bg)
                holder.setText(R.id.tvFocusType, R.string.fo_label_topic)
                holder.itemView.click2TopicHome(id)
            } else {
                holder.setText(R.id.tvFocusType, R.string.fo_label_section)
                holder.setBackgroundResource(R.id.tvFocusType, R.drawable.fo_shape_focus_section_bg)
                holder.itemView.click2SectionHome(id)
            }

            ImageDisplay.displayRoundImage(
                holder.getView(R.id.ivFocusIcon),
                icon,
                radius = getDp(8),
                drawId = R.drawable.shape_gradient_ff935a_to_ebc96b_cor8,
                width = getDp(57),
                height = getDp(57)
            )
        }
        // This runs after both branches, so the label is hidden only for type 3 and shown again
        // when a recycled holder binds a topic or section.
        holder.setGone(R.id.tvFocusType, type == 3)
    }
}
