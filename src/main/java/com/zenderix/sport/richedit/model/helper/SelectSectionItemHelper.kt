/*
 * Shows one section row in a multi-type list. The item carries the inherited section data plus a
 * selection flag, and convert fills the row's views from them. The section API decodes its lists
 * straight into this type.
 */
package com.zenderix.sport.richedit.model.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDisplay
import com.zenderix.sport.richedit.R
import com.zenderix.sport.richedit.model.bean.SelectSectionBean
import java.io.Serializable

class SelectSectionItemHelper(
    var isSelect: Boolean = false
) : SelectSectionBean(), MultiItemBo, Serializable {

    override fun getItemLayoutId(position: Int): Int = R.layout.lre_item_section_right

    override fun convert(holder: BaseViewHolder) {
        // The selection mark is hidden when the item is not selected. Changing isSelect has no
        // effect until the row is rebound.
        holder.setGone(R.id.vSelectIndicator, !isSelect)
        holder.setText(R.id.tvName, prefectureTitle)
        // getDisplay formats each count before its label suffix is added. The same pattern applies
        // to the fans count below.
        holder.setText(R.id.tvPostCount, getDisplay(postCount) + "帖子")
        holder.setText(R.id.tvFansCount, getDisplay(fansCount) + "粉丝")
        ImageDisplay.displayImage(
            holder.getView<ImageView>(R.id.ivIcon),
            prefectureCover,
            R.mipmap.lkr_ic_image_default
        )
    }
}
