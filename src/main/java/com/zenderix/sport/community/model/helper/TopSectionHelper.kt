/*
 * Binds one top-level section tab whose look follows isSelect. A selected tab gets a bold blue
 * title, the light cover and a visible background. An unselected tab gets a plain grey title, the
 * shaded cover and a hidden background.
 */
package com.zenderix.sport.community.model.helper

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.community.R
import com.zenderix.sport.community.model.bean.TopSectionBean

/**
 * 社区 上级分区
 */
class TopSectionHelper : TopSectionBean(), MultiItemBo {

    /**
     * Child sections held with this tab; binding here does not read them.
     */
    var children: MutableList<ChildSectionHelper>? = mutableListOf()

    /**
     * Defaults to true, so a new tab draws as selected until this is cleared.
     */
    var isSelect: Boolean = true

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.co_item_top_section
    }

    override fun convert(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tvName).apply {
            text = prefectureTitle
            typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(Color.parseColor(if (isSelect) "#3493E5" else "#666666"))
        }

        // Ids above zero load a remote cover, while zero or negative ids draw local focus icons
        // instead.
        if (prefectureId > 0) {
            ImageDisplay.displayImage(holder.getView(R.id.ivTopSectionIc),
                    if (isSelect) smallCoverLight else smallCoverShade,
                    R.mipmap.co_ic_my_focus_section_select)
        } else {
            holder.setImageResource(R.id.ivTopSectionIc,
                    if (isSelect) R.mipmap.co_ic_my_focus_section_select else R.mipmap.co_ic_my_fouce_section_normal)
        }

        holder.setVisible(R.id.vItemBg, isSelect)
    }
}
