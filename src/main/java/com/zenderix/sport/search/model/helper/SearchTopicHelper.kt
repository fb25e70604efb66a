/*
 * Fills one topic search result row, using the helper as both topic bean and multi-type item.
 * convert sets the title and a 44dp rounded icon. It formats the hot count, hides the ranking
 * label, wires the follow button to this helper and makes the row open the topic home.
 */
package com.zenderix.sport.search.model.helper

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchTopicBean

class SearchTopicHelper : SearchTopicBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.sc_item_search_topic

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTopicName, title)
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivTopicIcon),
            icon, R.mipmap.lkr_ic_topic_default, 4.dp, width = 44.dp, height = 44.dp
        )

        // The localized fo_hot_count string is used as a format pattern, and hotCount fills its
        // placeholder. The pattern therefore needs one specifier that fits that value.
        holder.setText(R.id.tvTopicHotCount, String.format(getString(R.string.fo_hot_count), hotCount))
        // The ranking label is hidden on every bind, whatever the data holds.
        holder.setVisible(R.id.tvRanking, false)
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@SearchTopicHelper)
        }

        // A tap on the row opens the topic home for this topic's id.
        holder.itemView.click2TopicHome(id)
    }
}
