/*
 * Binds one ranked hot topic row. It shows a 44dp rounded icon with 4dp corners, which falls back
 * to a default image, along with the title, a rank label and a formatted heat count. A tap on the
 * row opens the topic home.
 */
package com.zenderix.sport.community.model.helper

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.community.R
import com.zenderix.sport.community.model.bean.HotTopicBean
import com.zenderix.sport.post.view.dsl.setRankingHotText
import com.zenderix.sport.post.view.dsl.setRankingText

/**
 * 社区 热点topic
 */
class HotTopicHelper : HotTopicBean(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.co_item_ranking_topic
    }

    override fun convert(holder: BaseViewHolder) {
        ImageDisplay.displayRoundImage(
                holder.getView(R.id.ivTopicIcon), icon,
                R.mipmap.lkr_ic_topic_default, getDp(4), 0, 0f,
                getDp(44), getDp(44))

        holder.setText(R.id.tvTopicName, topicTitle)

        // Rank and heat styling come from the holder's layoutPosition rather than a bean field, so
        // the number follows where the row sits in the adapter, including any rows above it.
        holder.getView<TextView>(R.id.tvRanking).setRankingText(holder.layoutPosition)
        holder.getView<TextView>(R.id.tvHotCount).setRankingHotText(
                holder.layoutPosition, String.format(getString(R.string.fo_hot_count), hotCountStr))

        holder.itemView.click2TopicHome(topicId)
    }
}
