/*
 * Shows the user's viewing history as a paged card list built on BaseCardListActivity. Each page
 * is fetched in getModelData, which collects HistoryViewModel.getMineHistory and passes every
 * result to bindListResult. initView adds a loading layout, an empty-state view with the history
 * icon and text, and a handler that opens the tapped post.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.helper.CollectHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.MINE_HISTORY)
class HistoryActivity : BaseCardListActivity() {

    private val vm by lazy { ViewModelProvider(this)[HistoryViewModel::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.loadingLayoutId = R.layout.mi_view_colloect_post_loading
        super.initView(savedInstanceState)
        val emptyView = CommonEmptyView.create(this)
        emptyView.setEmptyView(
            R.mipmap.mi_ic_empty_history,
            com.briravia.app.component.dsl.getString(R.string.mi_non_history),
            150.dp.toInt()
        )
        adapterHelper.emptyView = emptyView
        // Only items that are CollectHelper open a post, using their postId; a tap on any other
        // item type does nothing.
        adapterHelper.adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? CollectHelper)?.let {
                launcherPost(it.postId)
            }
        }
    }

    override fun getNavTitle(): String {
        return com.briravia.app.component.dsl.getString(R.string.mi_nav_mine_history)
    }

    override fun getModelData(page: Int) {
        // Each page request starts its own collection in lifecycleScope, so any collection still
        // running is cancelled when the activity is destroyed.
        vm.getMineHistory(page).onEach {
            bindListResult(it)
        }.launchIn(lifecycleScope)

    }

}
