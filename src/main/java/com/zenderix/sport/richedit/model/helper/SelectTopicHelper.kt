/*
 * Shows one topic search result in a multi-type list. The public fields are filled when the search
 * endpoint's response is decoded. convert then writes the title, a rounded icon and a hot-count
 * label into the row. The class is open and Serializable, so subclasses and saved state can reuse
 * it.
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
import java.io.Serializable

open class SelectTopicHelper(private val showHot: Boolean = false) : MultiItemBo, Serializable {

    var id = 0
    var title: String = ""
    var isHot: Int = 0
    var icon: String = ""
    var hotCount = 0

    var topicCount = 0
    var fans = 0

    override fun getItemLayoutId(position: Int): Int = R.layout.lre_item_choose_topic

    override fun convert(holder: BaseViewHolder) {
        // Blank or whitespace-only titles are shown as empty text rather than as the raw blanks.
        holder.setText(R.id.tvTopic, if (title.isNotBlank()) title else "")
        // The icon corners are rounded by 4dp, converted with getDp so the radius scales with
        // screen density.
        ImageDisplay.displayRoundImage(
            holder.getView<ImageView>(R.id.ivIcon),
            icon,
            0,
            getDp(4)
        )
        // Every row passes the constant 3 as the rank argument. SelectTopicItemHelper passes the
        // row position instead.
        holder.getView<TextView>(R.id.tvHotCount)
            .setRankingHotText(3, getDisplay(hotCount) + "热度")
    }
}
