/*
 * Shows a horizontal strip of match cards inside one row of the outer list, then scrolls the strip
 * so the first match in progress is on screen. itemAdapter is created lazily, once per helper, and
 * holds MatchRecommendItemHelper items; convert only reads its data. The RecyclerView is
 * configured on the first bind only, and every bind after that only checks the scroll position.
 */
package com.zenderix.sport.post.model.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.post.R
import com.zenderix.sport.post.cos.MatchState
import com.zenderix.sport.post.model.helper.widget.HotMatchItemDecoration

class MatchRecommendHelper : MultiItemBo {

    /** 比赛列表Adapter */
    val itemAdapter by lazy { LkrMultiAdapter<MatchRecommendItemHelper, BaseViewHolder>() }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.po_recommend_hot_match_header
    }

    override fun convert(holder: BaseViewHolder) {
        //设置recyclerview数据
        val recyclerView = holder.getView<RecyclerView>(R.id.rvMatch)
        // A null layoutManager marks a view that has not been set up yet, so a rebind does not add
        // a second item decoration or replace the adapter.
        if (recyclerView.layoutManager == null) {
            recyclerView.requestFocus()
            recyclerView.isFocusableInTouchMode = false
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = itemAdapter
            recyclerView.addItemDecoration(HotMatchItemDecoration(recyclerView.context))
        }
        //将滑动位置重置到比赛开始的位置
        var startPosition = -1
        // Finds the first PLAYING index; statuses [finished, playing, playing] give 1, and a list
        // with no match in progress leaves -1, so no scroll happens.
        itemAdapter.data.forEachIndexed { index, item ->
            if (item.hotMatchBean?.statusId == MatchState.PLAYING.state && startPosition == -1) startPosition = index
        }
        // Scrolls only when that index lies outside the visible range, so a strip that already
        // shows the live match keeps the user's scroll position.
        if (startPosition >= 0 && (startPosition < (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition() ||
                        startPosition > (recyclerView.layoutManager as LinearLayoutManager)
                                .findLastVisibleItemPosition()))
            recyclerView.scrollToPosition(startPosition)
    }
}
