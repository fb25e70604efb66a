/*
 * Renders a FocusSection as a section row showing the title, a rounded 44dp cover and the post and
 * fans counts. It also sets up the focus button with this bean as its model and makes a tap on the
 * row open the section's home by prefectureId.
 */
package com.zenderix.sport.focus.model.helper

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.click2SectionHome
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.display
import com.briravia.app.component.utils.dp
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.FocusSection
import com.zenderix.sport.focus.widget.ListFocusButton

class ReFocusSectionHelper : FocusSection(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.fo_item_focus_section
    }

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvSectionName, prefectureTitle)
        // The arguments after the placeholder are a 4dp corner radius, two zero values, and a 44dp
        // target width and height.
        ImageDisplay.displayRoundImage(
            holder.getView<ImageView>(R.id.ivSectionIcon),
            prefectureCover,
            R.mipmap.lkr_ic_topic_default,
            4.dp,
            0,
            0F,
            44.dp,
            44.dp
        )
        // Unlike the user rows, this row appends a fixed suffix to each displayed count instead of
        // using a format resource.
        holder.setText(R.id.tvPostCount, "${postCount.display}帖子")
        holder.setText(R.id.tvFansCount, "${fansCount.display}粉丝")

        holder.getView<ListFocusButton>(R.id.icBarFocusButton).apply {
            setTextColor(focusedColor = Color.parseColor("#999999"))
            setFocusedBackground(R.drawable.fo_shape_f2f2f2_cor8)
            setFocusModel(this@ReFocusSectionHelper)
        }

        holder.itemView.click2SectionHome(prefectureId)
    }
}
