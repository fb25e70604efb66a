/*
 * Binds one child section row in a multi-item list, and isIndicatorTitle decides which of two
 * forms the same object takes. As a group title it shows only its parent section's name. As a
 * section card it shows the cover, title, post and fan counts, and a follow button bound to this
 * object, and a tap opens the section home.
 */
package com.zenderix.sport.community.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2SectionHome
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.community.R
import com.zenderix.sport.community.model.bean.ChildSectionBean
import com.zenderix.sport.focus.widget.ListFocusButton

/**
 * 社区 子分区
 */
open class ChildSectionHelper : ChildSectionBean(), MultiItemBo {

    var topSectionId: Int = 0 //所属上级分区的id

    var topSectionName: String = "" //所属上级分区的名称

    /**
     * When true, only topSectionName is shown and the section bean fields are not bound.
     */
    var isIndicatorTitle: Boolean = false

    override fun getItemLayoutId(position: Int): Int {
        return if (isIndicatorTitle) {
            R.layout.co_item_child_section_indicator
        } else {
            R.layout.co_item_child_section
        }
    }

    override fun convert(holder: BaseViewHolder) {
        if (isIndicatorTitle) {
            holder.setText(R.id.tvTopSectionName, topSectionName)
        } else {
            ImageDisplay.displayRoundImage(
                    holder.getView(R.id.ivIcon), prefectureCover,
                    R.mipmap.lkr_ic_topic_default, getDp(4), 0, 0f,
                    getDp(44), getDp(44))
            holder.setText(R.id.tvSectionName, prefectureTitle)
            holder.setText(R.id.tvPostCount, String.format(getString(R.string.fo_focus_post_count), postCountStr))
            holder.setText(R.id.tvFansCount, String.format(getString(R.string.fo_focus_fans_count), fansCountStr))

            // The follow button hides itself once the section is followed, and this helper itself
            // is passed in as its model.
            holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
                setFocusedHide(true) //关注了 就 隐藏关注按钮
                setFocusModel(this@ChildSectionHelper)
            }

            // The listener is set again on every card bind, so a recycled card always opens the
            // section it currently shows.
            holder.itemView.click2SectionHome(prefectureId)
        }
    }
}
