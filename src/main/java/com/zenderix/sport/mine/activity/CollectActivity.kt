/*
 * Shows the user's collected posts as a paged card list, reachable through the router path
 * RouterPath.MINE_COLLECT. initView sets the adapter's loading, empty and error views, then hands
 * the common setup to the base class. Each page request collects a Flow from CollectViewModel in
 * lifecycleScope and passes every emission to bindListResult. Tapping an item opens its post only
 * when that item is a CollectHelper.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.router.launcherPost
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.helper.CollectHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.MINE_COLLECT)
class CollectActivity : BaseCardListActivity() {

    private val vm: CollectViewModel by lazy {
        ViewModelProvider(this).get(CollectViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before super.initView runs, so it is already set for any list setup the base
        // class does there.
        adapterHelper.loadingLayoutId = R.layout.mi_view_colloect_post_loading
        super.initView(savedInstanceState)
        CommonEmptyView.create(this).also {
            // The empty view and the error view use the same 150dp margin, converted to pixels by
            // getDp and truncated to Int.
            it.setEmptyView(
                id = R.mipmap.mi_ic_empty_collect,
                desc = com.briravia.app.component.dsl.getString(R.string.mi_non_collect),
                margin = 150.getDp().toInt()
            )
        }.also {
            adapterHelper.emptyView = it
        }
        CommonEmptyView.create(this).also {
            it.setEmptyView(
                id = R.mipmap.lkr_ic_error_network,
                desc = com.briravia.app.component.dsl.getString(R.string.lkr_net_error),
                margin = 150.getDp().toInt()
            )
        }.also {
            adapterHelper.errorView = it
        }
        // Clicks on any item that is not a CollectHelper do nothing. For a CollectHelper, the
        // smart cast gives access to postId.
        adapterHelper.adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)
                .apply {
                    if (this is CollectHelper) {
                        launcherPost(this.postId)
                    }
                }
        }
    }

    override fun getNavTitle(): String {
        return com.briravia.app.component.dsl.getString(R.string.mi_nav_mine_collect)
    }

    override fun getModelData(page: Int) {
        // Each page request starts a new collection in lifecycleScope, which is cancelled when the
        // activity is destroyed.
        vm.getMineCollect(page).onEach {
            bindListResult(it)
        }.launchIn(lifecycleScope)
    }
}
