/*
 * A topic search result that is both its SearchTopicBean data and its own list row. convert fills
 * the icon, title and formatted topic count. It also makes tapping the row open the topic home for
 * this id.
 */
package com.zenderix.sport.search.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.SearchTopicBean

class SearchAllTopicChildHelper : SearchTopicBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_all_topic_child
    }

    override fun convert(holder: BaseViewHolder) {
        // A 44dp rounded icon with 4dp corners, half the size of the post thumbnail.
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivTopicIcon),
            icon,
            R.mipmap.fo_ic_default_img,
            getDp(4),
            width = getDp(44),
            height = getDp(44)
        )
        holder.setText(R.id.tvTopicName, title)
        // topicCount is stringified and placed into fo_hot_count, the same format the post rows
        // use for comment counts.
        holder.setText(
            R.id.tvHotCount,
            String.format(getString(R.string.fo_hot_count), topicCount.toString())
        )
        holder.itemView.click2TopicHome(id)
    }
}
