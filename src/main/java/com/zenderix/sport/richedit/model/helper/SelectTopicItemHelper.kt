/*
 * Shows one entry in the full topic list, which is decoded from the topic-list endpoint. convert
 * writes the title, a rounded cover and a hot-count label. The label's rank comes from where the
 * row sits in the list.
 */
package com.zenderix.sport.richedit.model.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.model.setRankingHotText

class SelectTopicItemHelper : MultiItemBo {

    var id = 0
    var title: String = ""
    var desc: String = ""
    var cover: String = ""
    var postCount: Int = 0
    var fansCount: Int = 0
    var hotCount = 0
    var isHot: Int = 0
    var content: String? = ""
    var isFollow: Int = 0

    override fun getItemLayoutId(position: Int): Int = R.layout.lre_item_choose_all_topic

    override fun convert(holder: BaseViewHolder) {
        // A blank title falls back to "#", so the row is never left without text.
        holder.setText(R.id.tvTopic, if (title.isNotBlank()) title else "#")
        ImageDisplay.displayRoundImage(
            holder.getView<ImageView>(R.id.ivIcon),
            cover,
            0,
            getDp(4)
        )
        // layoutPosition is the row's current place in the list, so the top row passes 0.
        // Inserting or removing rows above it shifts the rank, and the label only updates once the
        // row is rebound.
        holder.getView<TextView>(R.id.tvHotCount)
            .setRankingHotText(holder.layoutPosition, getDisplay(hotCount) + "热度")
    }
}
