/*
 * A row for a section another user follows, built from OtherFocusSectionBean data that is also a
 * MultiItemBo. convert sets the title and a rounded 44dp cover. It passes the post and fan counts
 * through getDisplay and adds a fixed Chinese suffix to each. It styles the focus button with this
 * object as its model and makes the row open the section home by id.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2SectionHome
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.OtherFocusSectionBean
import com.zenderix.sport.focus.widget.ListFocusButton

class OtherUserFocusSectionHelper : OtherFocusSectionBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_section
    }

    override fun convert(holder: BaseViewHolder) {
        //标题
        holder.setText(R.id.tvSectionName, title)
        //图片
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivSectionIcon),
            cover,
            radius = getDp(4),
            drawId = R.mipmap.fo_ic_default_img,
            width = getDp(44),
            height = getDp(44),
        )
        //帖子数据
        holder.setText(R.id.tvPostCount, getDisplay(postCount) + "帖子")
        //粉丝数
        holder.setText(R.id.tvFansCount, getDisplay(fansCount) + "粉丝")
        //赋值关注按钮
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).run {
            // Every row in this package that has a focus button uses this same grey focused text
            // colour and focused background.
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@OtherUserFocusSectionHelper)
        }

        //跳转小版块详情
        holder.itemView.click2SectionHome(id)
    }
}
