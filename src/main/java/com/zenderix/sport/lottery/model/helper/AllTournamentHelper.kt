/*
 * A tournament-picker row that is either a letter group header or a selectable tournament, chosen
 * once by isIndicator, which also picks the layout. selectState lives on the item, and convert
 * copies it into the name view's selected state on every bind.
 */
package com.zenderix.sport.lottery.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.model.bean.TournamentLetterBean

/**
 * 描述：联赛选择列表的条目，isIndicator 为字母分组标题，否则为可勾选的联赛
 */
class AllTournamentHelper(val isIndicator: Boolean = false) : TournamentLetterBean(), MultiItemBo {

    /**
     * 是否选中
     */
    var selectState = false

    override fun getItemLayoutId(position: Int) =
        if (isIndicator) R.layout.lo_item_tournament_indicator else R.layout.lo_item_select_tournament

    override fun convert(holder: BaseViewHolder) {
        if (isIndicator) {
            // A header row shows only the latter field; its tournament and selection fields go
            // unused.
            holder.setText(R.id.tvLetter, latter)
        } else {
            holder.setText(R.id.tvName, tournamentName)
            // The selector draws the checked frame, so a recycled row follows this item's state.
            holder.getView<android.view.View>(R.id.tvName).apply {
                setBackgroundResource(R.drawable.lo_selector_5792fb)
                isSelected = selectState
            }
        }
    }
}
