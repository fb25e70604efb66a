/*
 * Shows search results for the single channel name stored in the fragment arguments, reading the
 * search key from a SearchViewModel shared with the host activity. A change of key clears the list
 * and calls getModelData for page 1. getModelData launches one coroutine that collects the
 * channel's flow and passes each callback to bindSearchResult, or to bindSearchAll for "all".
 * bindSearchAll builds capped user, topic and post panels whose "more" clicks reach selectBlock
 * through panelMoreClick. Only one search job is kept, and each new load cancels the previous one.
 */
package com.zenderix.sport.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.DividerItemDecoration
import com.zenderix.sport.search.R
import com.zenderix.sport.search.core.vm.SearchViewModel
import com.zenderix.sport.search.databinding.ScUiSearchResultBinding
import com.zenderix.sport.search.model.bean.SearchAllBean
import com.zenderix.sport.search.model.helper.SearchAllPostHelper
import com.zenderix.sport.search.model.helper.SearchAllTopicHelper
import com.zenderix.sport.search.model.helper.SearchAllUserHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchResultFragment : BaseListFragment<ScUiSearchResultBinding, MultiItemBo>() {
    companion object {
        private const val EXT_CHANNEL = "searchChannel"
        private const val TAG = "SearchResultFragment"
        /**
         * The channel name goes into the arguments, while the block is set straight on the
         * instance and later receives the integer chosen by panelMoreClick.
         */
        fun newInstance(channelName: String, block: ((Int) -> Any)? = null): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(EXT_CHANNEL, channelName)
                }
                selectBlock = block
            }
        }
    }

    /**
     * Null when there are no arguments; getModelData then matches no branch and leaves job null.
     */
    private val resultScope by lazy {
        arguments?.getString(EXT_CHANNEL)
    }
    /**
     * The coroutine of the latest search, replaced on every getModelData call and stopped by
     * cancelSearchJob.
     */
    private var job: Job? = null
    private var selectBlock: ((moreScope: Int) -> Any)? = null
    /**
     * Scoped to the activity, so every fragment of that activity sees the same search key; being
     * lazy, it must first be read only once the fragment is attached.
     */
    private val vm: SearchViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScUiSearchResultBinding {
        return ScUiSearchResultBinding.inflate(layoutInflater)
    }

    /**
     * Loading starts only from the search key observer in initView, not from the base class.
     */
    override fun isAutoLoadData(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // the same view serves as both the empty and the error view
        adapterHelper.emptyView =
            CommonEmptyView
                .create(requireContext()).apply {
                    setEmptyView(
                        R.mipmap.lkr_ic_empty_search,
                        com.briravia.app.component.dsl.getString(R.string.lkr_empty_search),
                        200.dp.toInt()
                    )
                    // The same view object is also registered as the error view.
                    adapterHelper.errorView = this
                }
        adapterHelper.clearAllDecoration()
        // Paged channels get item dividers; "all" shows a fixed set of panels, so load-more is
        // switched off both in the helper and in the refresh layout.
        if (resultScope != "all") {
            adapterHelper.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    0
                )
            )
        } else {
            adapterHelper.enableLoadMore = false
            adapterHelper.smartRefreshLayout.setEnableLoadMore(false)
        }

        // An empty key only clears the list; a non-empty key clears it, resets the page state to 0
        // and fetches page 1.
        vm.searchKeyLiveData.observe(this) {
            if (it.isNotEmpty()) {
                adapterHelper.adapter.setList(null)
                adapterHelper.setBindDataPageState(0)
                getModelData(1)
            } else {
                adapterHelper.adapter.setList(null)
            }
        }
    }

    override fun getModelData(page: Int) {
        // Cancelling first keeps results from an earlier key from arriving after those of the new
        // one.
        cancelSearchJob()
        when (resultScope) {
            "post" -> {
                job = lifecycleScope.launch {
                    // Each branch passes the current LiveData value, which may be null, with the
                    // requested page.
                    vm.searchPost(vm.searchKeyLiveData.value, page).collect { callback ->
                        bindSearchResult(callback)
                    }
                }
            }

            "user" -> {
                job = lifecycleScope.launch {
                    vm.searchUser(vm.searchKeyLiveData.value, page).collect { callback ->
                        bindSearchResult(callback)
                    }
                }
            }

            "team" -> {
                job = lifecycleScope.launch {
                    vm.searchTeam(vm.searchKeyLiveData.value, page).collect { callback ->
                        bindSearchResult(callback)
                    }
                }
            }

            "player" -> {
                job = lifecycleScope.launch {
                    vm.searchPlayer(vm.searchKeyLiveData.value, page).collect { callback ->
                        bindSearchResult(callback)
                    }
                }
            }

            "all" -> {
                job = lifecycleScope.launch {
                    // The combined search takes no page, since this channel has load-more
                    // disabled.
                    vm.searchAll(vm.searchKeyLiveData.value).collect { callback ->
                        if (callback.success) {
                            // A success whose data is null is handled like a failure: a toast and
                            // page state 2.
                            if (callback.netResult?.data != null) {
                                bindSearchAll(callback.netResult?.data)
                            } else {
                                showErrorToast(callback.errorMsg)
                                adapterHelper.setBindDataPageState(2)
                            }
                        } else {
                            showErrorToast(callback.errorMsg)
                            adapterHelper.setBindDataPageState(2)
                        }
                    }
                }
            }

            "topic" -> {
                job = lifecycleScope.launch {
                    vm.searchTopic(vm.searchKeyLiveData.value, page).collect { callback ->
                        bindSearchResult(callback)
                    }
                }
            }

            else -> job = null
        }
    }

    private fun bindSearchAll(searchAllBo: SearchAllBean?) {
        // Clears earlier panels so a new key never appends to old ones.
        adapterHelper.adapter.setNewInstance(null)
        if (searchAllBo != null) {
            if (searchAllBo.user?.list?.isNotEmpty() == true) {
                searchAllBo.user?.list?.let {
                    // Panels are added in the order users, topics, posts, each only when its list
                    // is non-empty. The cap is 5 users here, so 8 users give 5 items and 3 give
                    // all 3.
                    adapterHelper.adapter.addData(SearchAllUserHelper(it.take(it.size.coerceAtMost(5)).toMutableList()) { scope ->
                        panelMoreClick(
                            scope
                        )
                    })
                }
            }
            if (searchAllBo.topic?.list?.isNotEmpty() == true) {
                searchAllBo.topic?.list?.let {
                    adapterHelper.adapter.addData(
                        SearchAllTopicHelper(
                            it.take(it.size.coerceAtMost(2)).toMutableList()
                        ) { scope ->
                            panelMoreClick(
                                scope
                            )
                        })
                }
            }

            if (searchAllBo.post?.list?.isNotEmpty() == true) {
                searchAllBo.post?.list?.let {
                    // Posts are capped at 7, so 12 posts show 7.
                    adapterHelper.adapter.addData(SearchAllPostHelper(it.take(it.size.coerceAtMost(7)).toMutableList()) { scope ->
                        panelMoreClick(
                            scope
                        )
                    })
                }
            }
        }
        // Set even when the bean is null or no panel was added.
        adapterHelper.setBindDataPageState(1)
    }

    /**
     * Used by every paged channel. Success hands the whole result to bindNetListResult; failure
     * sets page state 2, the same state as the failures in the "all" branch, and shows the error
     * message.
     */
    private fun bindSearchResult(result: NetCallback<out NetResult<out NetListBean<out MultiItemBo>>>) {
        if (result.success) {
            adapterHelper.bindNetListResult(result.netResult)
        } else {
            adapterHelper.setBindDataPageState(2)
            showErrorToast(result.errorMsg)
        }
    }

    /**
     * Maps a panel scope to an integer: post 1, topic 2, user 3, team 4, player 5. Other scopes,
     * or a null selectBlock, do nothing.
     */
    private fun panelMoreClick(scope: String) {
        when (scope) {
            "post" -> {
                selectBlock?.invoke(1)
            }

            "user" -> {
                selectBlock?.invoke(3)
            }

            "team" -> {
                selectBlock?.invoke(4)
            }

            "topic" -> {
                selectBlock?.invoke(2)
            }

            "player" -> {
                selectBlock?.invoke(5)
            }
        }
    }

    /**
     * Public so that code outside the fragment can stop a running search; with no job it does
     * nothing.
     */
    fun cancelSearchJob() {
        job?.cancel()
    }
}
