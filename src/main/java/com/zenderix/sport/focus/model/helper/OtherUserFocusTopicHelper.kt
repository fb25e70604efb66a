/*
 * A row for a topic another user follows, built from OtherFocusTopicBean data that is also a
 * MultiItemBo. convert sets the title and a rounded 44dp cover and fills the hot-count template
 * with getDisplay(hotCount). It styles the focus button with this object as its model and makes
 * the row open the topic home by id. Unlike the section row, the count wording comes from a string
 * resource rather than a fixed suffix.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.OtherFocusTopicBean
import com.zenderix.sport.focus.widget.ListFocusButton

class OtherUserFocusTopicHelper : OtherFocusTopicBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_topic
    }

    override fun convert(holder: BaseViewHolder) {
        //标题
        holder.setText(R.id.tvTopicName, title)
        //图片
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivTopicIcon),
            cover,
            radius = getDp(4),
            drawId = R.mipmap.fo_ic_default_img,
            width = getDp(44),
            height = getDp(44),
        )
        //热度数
        holder.setText(R.id.tvTopicHotCount, getString(R.string.fo_hot_count).format(getDisplay(hotCount)))
        //赋值关注按钮
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).run {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            // Passing the helper itself ties the button to this topic's own data.
            setFocusModel(this@OtherUserFocusTopicHelper)
        }

        //跳转话题首页
        holder.itemView.click2TopicHome(id)
    }
}
