/*
 * Runs a paged list screen. It binds a shared layout, made of a refresh layout with a
 * RecyclerView, inside the given view binding, and turns pull-down and load-more gestures into
 * page numbers for a request block the caller supplies. The caller answers each request with
 * bindNetListResult or bindNetListError. Those calls use the page counters and pullModel to decide
 * whether to replace, append or prepend items, and they set the footer state and the loading,
 * empty or error placeholder. attachToView must run first. In pull-to-insert mode, a separate
 * cursor of 0 or below moves backwards on each pull, while the load-more page moves forwards.
 */
package com.briravia.app.component.dsl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.R
import com.briravia.app.component.databinding.LkrBaseListLayoutBinding
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.showErrorToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.max
import kotlin.math.min

/**
 * The helper registers itself as the refresh and load-more listener, and the adapter and the list
 * results share the item type E.
 */
class AdapterHelper<E : MultiItemBo>(
    private val vb: ViewBinding
) :
    OnRefreshListener,
    OnLoadMoreListener,
    AdapterView.OnItemClickListener {

    /**
     * Source-retained marker for the mode constants; it only documents the values meant for
     * pullModel and does not stop other integers being assigned.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AdapterPullModel {
        companion object {
            // 下拉刷新
            const val MODEL_PULL_TO_REFRESH = 0

            // 下拉插入新数据
            const val MODEL_PULL_TO_INSERT = 1
        }
    }

    // 数据模式 0:下拉刷新 1:下拉插入新数据
    @AdapterPullModel
    var pullModel = 0

    // 上次下拉新数据第一个item的游标
    private var insertRequestPage = 0

    /**
     * A view set here is reused as it is; otherwise the matching layout id is inflated when that
     * state is shown. The error and loading pairs below work the same way.
     */
    var emptyView: View? = null
    var emptyLayoutId = 0
    var errorView: View? = null
    var errorLayoutId = 0
    var loadingView: View? = null

    var loadingLayoutId = R.layout.lkr_view_loading_list_normal_layout
    /**
     * Receives the page to load; each call must be answered through bindNetListResult or
     * bindNetListError, because that is what ends the animations and turns the gestures back on.
     */
    private var requestBlock: ((page: Int) -> Unit)? = null

    // 下拉刷新时起始页码
    private var loadMoreStartPager = 1

    // 数据加载时的页码
    private var loadMoreRequestPage = loadMoreStartPager

    /**
     * setBindDataPageState reads these two flags for every state except loading, so a change takes
     * effect with the next bound result.
     */
    var enableLoadMore = true
    var enableRefresh = true

    val smartRefreshLayout: SmartRefreshLayout
        get() {
            return binding.refreshLayout
        }
    val recyclerView: RecyclerView
        get() {
            return binding.recyclerView
        }

    /**
     * Bound lazily from vb.root on first use, so that root must contain the base list layout's
     * refresh layout, recycler view, header and footer.
     */
    private val binding by lazy { LkrBaseListLayoutBinding.bind(vb.root) }
    val adapter by lazy { LkrMultiAdapter<E, BaseViewHolder>() }
    val adapterDataCount: Int
        get() {
            return max(0, adapter.data.size)
        }


    /**
     * An explicit errorView wins. Otherwise a positive errorLayoutId is inflated afresh on every
     * call, with no parent and no caching. Returns null when neither is set.
     */
    private fun inflateErrorView(): View? {
        errorView?.let {
            return it
        }

        if (errorLayoutId > 0) {
            return LayoutInflater.from(binding.root.context)
                .inflate(errorLayoutId, null)
        }
        return null
    }

    /**
     * Same lookup for the loading placeholder; loadingLayoutId has a default, so a loading view
     * exists unless that id is set to 0.
     */
    private fun inflateLoadingView(): View? {
        loadingView?.let {
            return it
        }

        if (loadingLayoutId > 0) {
            return LayoutInflater.from(binding.root.context)
                .inflate(loadingLayoutId, null)
        }
        return null
    }

    /**
     * Same lookup for the empty placeholder.
     */
    private fun inflateEmptyView(): View? {
        emptyView?.let {
            return it
        }

        if (emptyLayoutId > 0) {
            return LayoutInflater.from(binding.root.context)
                .inflate(emptyLayoutId, null)
        }
        return null
    }

    fun attachToView(
        layoutManager: RecyclerView.LayoutManager? = null,
        autoLoadData: Boolean = true,
        pullModel: Int = 0,
        block: ((page: Int) -> Unit)? = null
    ) {
        this.pullModel = pullModel
        binding.refreshLayout.apply {
            setOnRefreshListener(
                this@AdapterHelper
            )
            setOnLoadMoreListener(
                this@AdapterHelper
            )
            setEnableLoadMore(false)
        }
        binding.recyclerView.apply {
            adapter = this@AdapterHelper.adapter
            addTopAndBottomDecoration()
            // The argument is used only when the RecyclerView has no layout manager yet, so one
            // set in XML wins.
            if (this.layoutManager == null && layoutManager != null) this.layoutManager =
                layoutManager
        }

        // 设定Footer消失时动画时长
        binding.footer.setFinishDuration(0)

        requestBlock = block
        // Loading state: both gestures are off and the loading placeholder is shown until the
        // first result is bound.
        setBindDataPageState(0)
        // Refresh mode counts from loadMoreStartPager, so setLoadMoreStartPager must be called
        // before this method to change the first page; insert mode starts load-more paging at 0.
        loadMoreRequestPage =
            when (pullModel) {
                AdapterPullModel.MODEL_PULL_TO_REFRESH -> loadMoreStartPager
                AdapterPullModel.MODEL_PULL_TO_INSERT -> 0
                else -> 0
            }
        // With autoLoadData false, nothing is requested here and the loading state stays until the
        // caller starts a load.
        if (autoLoadData) {
            this.requestBlock?.invoke(loadMoreRequestPage)
        }
    }

    // 设置 header 样式
    fun setHeaderAnim(@DrawableRes resId: Int) {
        binding.refreshHeader.setRefreshAnim(resId)
    }

    fun reset() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    /**
     * Puts the insert cursor back at 0, so the next pull requests page -1.
     */
    fun resetInsertCursor() {
        insertRequestPage = 0
    }

    /**
     * Changes only the floor; loadMoreRequestPage keeps its value until the next attachToView or
     * refresh.
     */
    fun setLoadMoreStartPager(pager: Int) {
        loadMoreStartPager = pager
    }

    fun setGetModeMethod(block: ((page: Int) -> Unit)? = null) {
        requestBlock = block
    }

    fun addHeaderView(headerView: View, position: Int = -1) {
        adapter.addHeaderView(headerView, position)
    }

    /**
     * Switches both gestures on the layout but stores only enableRefresh; the next
     * setBindDataPageState restores load more from enableLoadMore.
     */
    fun enableRefreshAndLoaderMore(enableRefresh: Boolean) {
        this.enableRefresh = enableRefresh
        smartRefreshLayout.setEnableRefresh(enableRefresh)
        smartRefreshLayout.setEnableLoadMore(enableRefresh)
    }

    fun removeHeaderView(view: View) {
        adapter.removeHeaderView(view)
    }

    fun addRecyclerViewVerticalPadding(dp: Int) {
        // Sets the converted dp as equal top and bottom margins on the existing params, in place;
        // the cast throws if they are not margin params.
        val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        val px = dp.dp.toInt()
        params.setMargins(0, px, 0, px)
    }

    // 加载更多失败
    fun bindNetListError() {
        // Undoes onLoadMore's increment, never below the start page. For example, a failure on
        // page 3 leaves 2, so the next gesture asks for 3 again.
        loadMoreRequestPage = max(loadMoreStartPager, loadMoreRequestPage - 1)
        setBindDataPageState(2)
        if (adapter.data.isEmpty()) {
            smartRefreshLayout.finishRefreshWithNoMoreData()
        }
    }

    /**
     * 绑定需要分页的数据
     */
    fun bindNetListResult(result: NetResult<NetListBean<E>?>? = null) {
        // Any value other than the two constants is handled as insert mode.
        when (pullModel) {
            AdapterPullModel.MODEL_PULL_TO_REFRESH -> {
                bindRefreshModelResult(result)
            }

            AdapterPullModel.MODEL_PULL_TO_INSERT -> {
                bindInsertModelResult(result)
            }

            else -> bindInsertModelResult(result)
        }
    }

    /**
     * 下拉插入新数据模式
     */
    private fun bindInsertModelResult(result: NetResult<NetListBean<E>?>? = null) {
        if (orFalse(result?.isSuccess)) {
            result?.data?.let { listBean ->
                if (smartRefreshLayout.isRefreshing) {
                    // For a pull in insert mode, the server's page becomes the cursor (at most 0)
                    // and the items go above the current ones. Example: the cursor is 0, a pull
                    // sends -1, the response has page -1 with 5 items, and the next pull asks for
                    // -2.
                    insertRequestPage = min(0, listBean.page)
                    adapter.addData(0, listBean.list ?: listOf())
                    setBindDataPageState(1)
                    smartRefreshLayout.finishRefresh()

                    // When orTrue reports no items, the cursor steps one back toward 0 so the next
                    // pull repeats the page. Example: page -2 comes back empty, the cursor becomes
                    // -1, and the next pull asks for -2 again.
                    if (orTrue(listBean.list?.isEmpty())) insertRequestPage = min(0, insertRequestPage + 1)
                } else {
                    // On the initial load or a load more, page 0 or below replaces the list and a
                    // higher page appends to it.
                    loadMoreRequestPage = max(0, listBean.page)
                    if (loadMoreRequestPage <= 0) {
                        adapter.setList(listBean.list)
                    } else {
                        adapter.addData(listBean.list ?: listOf())
                    }
                    // A full page keeps load more open. With pageSize 20, 20 items continue, while
                    // 12 items or a null list (counted as -1) end it.
                    if ((listBean.list?.size ?: -1) >= listBean.pageSize && enableLoadMore) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    setBindDataPageState(1)
                }
            } ?: run {
                // Success without data: a running pull undoes its cursor step; otherwise load more
                // is marked as exhausted.
                if (smartRefreshLayout.isRefreshing) {
                    insertRequestPage = min(0, insertRequestPage + 1)
                    smartRefreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                setBindDataPageState(1)
            }
        } else {
            // On failure, the counter the gesture moved is rolled back so a retry asks for the
            // same page: the cursor goes toward 0, or the load-more page goes down but not below
            // 0.
            showErrorToast(result?.message)
            if (smartRefreshLayout.isRefreshing) {
                insertRequestPage = min(0, insertRequestPage + 1)
            } else {
                loadMoreRequestPage = max(0, loadMoreRequestPage - 1)
            }
            setBindDataPageState(2)
        }
    }

    /**
     * 下拉刷新模式
     */
    private fun bindRefreshModelResult(result: NetResult<NetListBean<E>?>? = null) {
        if (orFalse(result?.isSuccess)) {
            result?.data?.let { listBean ->
                loadMoreRequestPage = max(loadMoreStartPager, listBean.page)
                // Example with start 1: a response with page 1 replaces the list, and page 2 or
                // later appends.
                if (loadMoreRequestPage <= loadMoreStartPager) {
                    adapter.setList(listBean.list)
                } else {
                    adapter.addData(listBean.list ?: listOf())
                }
                if ((listBean.list?.size ?: -1) >= listBean.pageSize && enableLoadMore) {
                    smartRefreshLayout.finishLoadMore()
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                setBindDataPageState(1)
            } ?: run {
                // Success without data counts as the end of the list and shows the empty
                // placeholder.
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
                setBindDataPageState(1)
            }
        } else {
            binding.refreshLayout.finishLoadMore()
            loadMoreRequestPage = max(loadMoreStartPager, loadMoreRequestPage - 1)
            setBindDataPageState(2)
            showErrorToast(result?.message)
            // With no items left, the refresh is closed as no-more-data behind the error
            // placeholder.
            if (adapter.data.isEmpty()) {
                smartRefreshLayout.finishRefreshWithNoMoreData()
            }
        }
    }

    /**
     * For unpaged lists. Load more is turned off after setBindDataPageState has restored it from
     * enableLoadMore; swapping the last two calls would leave it on.
     */
    fun bindListResult(result: List<E>) {
        adapter.setList(result)
        setBindDataPageState(1)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Scrolls to the top before starting the refresh, which reaches onRefresh like a manual pull.
     */
    fun autoRefresh() {
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    // 刷新数据事件
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh mode restarts at loadMoreStartPager; other modes move the cursor one step back,
        // for example from 0 to -1, and request that page.
        when (pullModel) {
            AdapterPullModel.MODEL_PULL_TO_REFRESH -> {
                loadMoreRequestPage = loadMoreStartPager
                requestBlock?.invoke(loadMoreRequestPage)
            }

            AdapterPullModel.MODEL_PULL_TO_INSERT -> {
                insertRequestPage -= 1
                requestBlock?.invoke(insertRequestPage)
            }

            else -> {
                insertRequestPage -= 1
                requestBlock?.invoke(insertRequestPage)
            }
        }
    }

    // 加载更多数据事件
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before the call, so the stored page is the one in flight and the failure
        // handlers can roll it back by one.
        requestBlock?.invoke(++loadMoreRequestPage)
    }

    // 删除所有的 decoration
    fun clearAllDecoration() {
        // Removes from index 0 until none remain, including the decoration added by attachToView.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
    }

    // 设置列表底部分割线
    fun addBottomDecoration(bottom: Int = 15.dp.toInt()) {
        binding.recyclerView.addTopAndBottomDecoration(0, bottom)
    }

    // 设置列表顶部部分割线
    fun addTopDecoration(top: Int = 15.dp.toInt()) {
        binding.recyclerView.addTopAndBottomDecoration(top, 0)
    }

    fun setFooterOffset(offset: Float) {
        binding.refreshLayout.setFooterInsetStart(offset)
    }

    /**
     * Appends a blank full-width footer whose height is in pixels.
     */
    fun addBottomPaddingView(context: Context, height: Int) {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        adapter.addFooterView(view)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    /**
     * 设置页面数据请求显示状态
     * 0 - Loading
     * 1 - Empty
     * 2 - netError
     */
    fun setBindDataPageState(state: Int) {
        // Loading blocks both gestures so no second request can start; the other states restore
        // them from the flags and end the refresh animation.
        when (state) {
            0 -> {
                smartRefreshLayout.apply {
                    setEnableRefresh(false)
                    setEnableLoadMore(false)
                }
            }

            else -> {
                smartRefreshLayout.let {
                    it.setEnableRefresh(enableRefresh)
                    it.setEnableLoadMore(enableLoadMore)
                    it.finishRefresh()
                    // An error also ends a running load more when load more is enabled.
                    if (state == 2 && enableLoadMore) {
                        it.finishLoadMore()
                    }
                }
            }
        }

        // Other state values change no placeholder.
        setAdapterEmptyView(state)
    }

    // 设置 Adapter 空状态 View
    private fun setAdapterEmptyView(state: Int) {
        when (state) {
            0 -> inflateLoadingView()?.let {
                adapter.setEmptyView(it)
            }

            1 -> inflateEmptyView()?.let {
                adapter.setEmptyView(it)
            }

            2 -> inflateErrorView()?.let {
                adapter.setEmptyView(it)
            }
        }
    }

    // 清除空状态View
    fun removeEmptyView() {
        // Clears only the empty and error sources, so later empty and error states show nothing,
        // while the loading view still works for state 0.
        emptyView = null
        errorView = null
        emptyLayoutId = 0
        errorLayoutId = 0
        adapter.removeEmptyView()
    }
}
