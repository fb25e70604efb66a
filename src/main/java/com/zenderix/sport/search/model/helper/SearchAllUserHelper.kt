/*
 * Builds the users panel of a multi-type list. Its items are SearchUserHelper objects rather than
 * plain beans. Each item becomes one SearchAllUserView in the grid. The more link sends "user" to
 * the optional callback.
 */
package com.zenderix.sport.search.model.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.widget.GridLayoutView
import com.zenderix.sport.search.R
import com.zenderix.sport.search.view.SearchAllUserView

class SearchAllUserHelper(
    private val userItems: List<SearchUserHelper>,
    private var block: ((String) -> Any)? = null,
) : MultiItemBo {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sc_item_search_all_user_panel
    }

    override fun convert(holder: BaseViewHolder) {
        holder.getView<GridLayoutView>(R.id.glView).run {
            // Without this clear, a recycled holder would keep the previous bind's user views and
            // append new ones.
            removeAllViews()
            userItems.forEach {
                val view = SearchAllUserView.obtain(context)
                view.setUserInfo(it)
                addView(view)
            }
        }
        // Does nothing if no callback was given.
        holder.getView<View>(R.id.tvPanelMore).setOnClickListener { block?.invoke("user") }

    }
}
