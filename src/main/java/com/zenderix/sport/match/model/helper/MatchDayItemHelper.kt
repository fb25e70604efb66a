/*
 * A standalone date header row that shows dayStr in the same day layout DayMatchHelper uses when
 * its coverType is not 0.
 */
package com.zenderix.sport.match.model.helper

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.match.R

class MatchDayItemHelper(val dayStr: String) : MultiItemBo {


    override fun getItemLayoutId(position: Int): Int = R.layout.mt_item_match_day

    override fun convert(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tvMatchDay).text = dayStr
    }
}
