/*
 * Turns one basketball text-live entry into a list row. The class inherits its data fields from
 * BasketballMatchTextLive and its binding contract from MultiItemBo. The adapter asks for the
 * layout id, and convert then copies the remaining time, description and score into the row's
 * views and loads the team logo into the icon.
 */
package com.zenderix.sport.match.model.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.match.R
import com.zenderix.sport.match.model.bean.BasketballMatchTextLive

class BasketballLiveTextHelper : BasketballMatchTextLive(), MultiItemBo {

    override fun getItemLayoutId(position: Int) = R.layout.mt_item_basketball_match_text_live

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.ivEventTime, remaining)
        holder.setText(R.id.tvEventContent, desc)
        // The line view is hidden only for the row at position 0, so every later row shows it.
        holder.setGone(R.id.vEventLine, holder.layoutPosition == 0)
        holder.setText(R.id.tvEventScore, score)
        ImageDisplay.displayImage(holder.getView<ImageView>(R.id.ivEventIcon), teamLogo, R.mipmap.mt_ic_event_basketball_normal)
    }
}
