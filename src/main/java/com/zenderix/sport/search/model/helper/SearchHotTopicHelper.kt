/*
 * A hot-topic entry that is both its HotTopicBean data and its own list row. convert fills the
 * name, icon and heat text, then picks one of two styles by rankingStyle. In ranking style, a rank
 * label from the holder's layout position is shown and the follow button is hidden. Otherwise, the
 * rank label is hidden and the follow button appears, styled and bound to this item. Tapping the
 * row opens the topic home for topicId.
 */
package com.zenderix.sport.search.model.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.post.view.dsl.setRankingHotText
import com.zenderix.sport.post.view.dsl.setRankingText
import com.zenderix.sport.search.R
import com.zenderix.sport.search.model.bean.HotTopicBean

class SearchHotTopicHelper : HotTopicBean(), MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_hot_topic
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTopicName, topicTitle)

        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivTopicIcon),
            icon,
            R.mipmap.lkr_ic_topic_default,
            getDp(4),
            width = getDp(44),
            height = getDp(44)
        )

        holder.setText(R.id.tvTopicHotCount, String.format(getString(R.string.fo_hot_count), hotCountStr))

        holder.setVisible(R.id.tvRanking, rankingStyle)
        // The ranking text and hot text are both driven by holder.layoutPosition, so they reflect
        // where the row currently sits in the list. The non-ranking branch replaces the formatted
        // count set above with the raw hotCountStr.
        if (rankingStyle) {
            holder.getView<TextView>(R.id.tvRanking).setRankingText(holder.layoutPosition)
            holder.getView<TextView>(R.id.tvTopicHotCount)
                .setRankingHotText(holder.layoutPosition, String.format(getString(R.string.fo_hot_count), hotCountStr))
        } else {
            holder.setText(R.id.tvTopicHotCount, hotCountStr)
        }

        // The follow button gets a grey focused text color and a focused background, and uses this
        // item as its model.
        holder.getView<ListFocusButton>(R.id.icBarFocusButton).run {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(com.zenderix.sport.focus.R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@SearchHotTopicHelper)
        }
        // setGone with rankingStyle hides the button in ranking style and shows it otherwise. This
        // is the opposite of the tvRanking visibility set earlier.
        holder.setGone(R.id.icBarFocusButton, rankingStyle)
        holder.itemView.click2TopicHome(topicId)
    }
}
