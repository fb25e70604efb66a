/*
 * Binds the topics panel of the combined results. An inner RecyclerView, id rlTopic, lists
 * SearchAllTopicChildHelper rows through one adapter owned by this helper, and the more link
 * passes "topic" to the callback. The inner list cannot scroll on its own, so the outer list
 * provides all scrolling.
 */
package com.zenderix.sport.search.model.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.widget.DividerItemDecoration
import com.zenderix.sport.search.R

class SearchAllTopicHelper(
    private val topicItems: List<SearchAllTopicChildHelper>,
    private var block: ((String) -> Any)? = null,
) : MultiItemBo {

    /**
     * Built lazily on the first bind from topicItems, then reused, so rebinding does not create
     * new adapters.
     */
    private val itemAdapter by lazy {
        LkrMultiAdapter<SearchAllTopicChildHelper, BaseViewHolder>().apply {
            setList(topicItems)
        }
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_all_topic_panel
    }

    override fun convert(holder: BaseViewHolder) {
        val panelRv = holder.getView<RecyclerView>(R.id.rlTopic)
        // A null layout manager marks a RecyclerView that has not been set up. The setup runs once
        // per view, so dividers are not added again on every bind.
        if (panelRv.layoutManager == null) {
            panelRv.layoutManager = object : LinearLayoutManager(holder.itemView.context) {
                // Nested list does not scroll on its own
                override fun canScrollVertically(): Boolean = false
            }
            panelRv.addItemDecoration(DividerItemDecoration(panelRv.context, 0))
        }
        // The reference comparison avoids needlessly reassigning the same adapter. It still
        // replaces an adapter left by a different panel instance on a reused holder.
        if (panelRv.adapter !== itemAdapter) {
            panelRv.adapter = itemAdapter
        }
        holder.getView<View>(R.id.tvPanelMore).setOnClickListener { block?.invoke("topic") }
    }
}
