/*
 * Renders a FocusTopic as a topic row showing the title, a rounded 44dp icon with a default
 * placeholder, and a hot-count line. It then wires the focus button to this bean and sends taps on
 * the row to the topic's home by topicId.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.FocusTopic
import com.zenderix.sport.focus.widget.ListFocusButton

class ReFocusTopicHelper : FocusTopic(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_topic
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTopicName, topicTitle)
        ImageDisplay.displayRoundImage(
            holder.getView<ImageView>(R.id.ivTopicIcon),
            icon, R.mipmap.lkr_ic_topic_default, 4.dp, 0, 0F, 44.dp, 44.dp
        )
        // hotCountStr is inserted as it is, so any number formatting must already be done on the
        // bean.
        holder.setText(
            R.id.tvTopicHotCount,
            String.format(getString(R.string.fo_hot_count), hotCountStr)
        )

        // When focused, the button shows #999999 text on the f2f2f2 rounded background, and its
        // model is this topic bean.
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@ReFocusTopicHelper)
        }

        holder.itemView.click2TopicHome(topicId)
    }
}
