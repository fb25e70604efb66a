/*
 * Wraps an AlbumAdapter and appends one footer row that asks for the next page of data. Item rows,
 * clicks and data calls go to the inner adapter, while this adapter owns the footer status and
 * whether more data exists. A scroll listener added on attach calls the load-more callback when
 * scrolling stops with the footer as the last visible row. The caller then reports the result
 * through a setLoadMoreState method, which stores the status and rebinds so changeLoadState can
 * show it on the footer. Until setLoadMoreStateNormal first runs, hasMoreData is false and no
 * request is made.
 */
package com.calnomex.app.album.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calnomex.app.album.adapter.wrapper.WrapperUtils
import com.calnomex.app.album.model.AdapterHelper

class AlbumMoreAdapter<DATA : AdapterHelper>(
    private val innerAdapter: AlbumAdapter<DATA> = AlbumAdapter()
) : RecyclerView.Adapter<AlbumViewHolder>() {

    /**
     * Used both for its three state callbacks and, in onCreateViewHolder, as the footer's own
     * View, so the object must be a View.
     */
    private var moreView: AlbumLoadMoreWrapper? = null
    private var layoutId = 0
    private var onLoaderMoreRequest: (() -> Unit)? = null

    /**
     * Cleared by setLoadMoreStateEmpty and set by setLoadMoreStateNormal; the loading and failed
     * states leave it unchanged.
     */
    private var hasMoreData = false
    private var currentStatus = LOAD_MORE_STATUS_NORMAL

    fun setOnLoadMoreRequest(block: (() -> Unit)? = null) {
        this.onLoaderMoreRequest = block
    }

    fun setOnItemViewClickListener(onItemViewClickListener: ((AlbumViewHolder, View, Int) -> Unit)? = null) {
        this.innerAdapter.setOnItemViewClickListener(onItemViewClickListener)
    }

    fun setOnItemClickListener(onItemClickListener: ((AlbumViewHolder, Int) -> Unit)? = null) {
        this.innerAdapter.setOnItemClickListener(onItemClickListener)
    }

    private fun enableMoreView(): Boolean {
        // && binds first, so the footer shows when more data exists and a footer view is set, or
        // whenever layoutId is positive.
        return hasMoreData && moreView != null || layoutId > 0
    }

    private fun isLoadMoreView(position: Int): Boolean {
        // The footer is the row just past the inner items: with 10 items, it is at position 10.
        return enableMoreView() && position >= innerAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoadMoreView(position)) {
            ITEM_TYPE_LOAD_MORE
        } else {
            innerAdapter.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return if (viewType == ITEM_TYPE_LOAD_MORE) {
            moreView?.let { AlbumViewHolder.createHolder(it as View) }
                ?: AlbumViewHolder.createHolder(parent.context, layoutId)
        } else {
            innerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        if (isLoadMoreView(position)) {
            changeLoadState(holder)
        } else {
            innerAdapter.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 items plus the footer give 11, and 0 items with the footer enabled give
        // 1.
        return innerAdapter.itemCount + if (enableMoreView()) 1 else 0
    }

    // The footer is only clickable (to retry) while in the failed state
    private fun changeLoadState(holder: AlbumViewHolder) {
        holder.convertView.setOnClickListener {
            onLoaderMoreRequest?.invoke()
            setLoadMoreStateLoading()
        }
        // setOnClickListener makes the view clickable, so clickability is reset after it and
        // turned back on only in the failed branch.
        holder.convertView.isClickable = false
        when (currentStatus) {
            LOAD_MORE_STATUS_NORMAL -> {
                moreView?.setLoadMoreNormalState()
            }

            LOAD_MORE_STATUS_LOADING -> {
                moreView?.setLoadMoreLoadingState()
            }

            LOAD_MORE_STATUS_FAILED -> {
                moreView?.setLoadMoreErrorState()
                holder.convertView.isClickable = true
            }

            LOAD_MORE_STATUS_EMPTY -> {
                moreView?.setLoadMoreNormalState()
            }
        }
    }

    fun setLoadMoreStateLoading() {
        currentStatus = LOAD_MORE_STATUS_LOADING
        notifyDataSetChanged()
    }

    fun setLoadMoreStateEmpty() {
        hasMoreData = false
        currentStatus = LOAD_MORE_STATUS_EMPTY
        notifyDataSetChanged()
    }

    fun setLoadMoreStateNormal() {
        hasMoreData = true
        currentStatus = LOAD_MORE_STATUS_NORMAL
        notifyDataSetChanged()
    }

    fun setLoadMoreStateFailed() {
        currentStatus = LOAD_MORE_STATUS_FAILED
        notifyDataSetChanged()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        addScrollListener(recyclerView)
        // The span callback gives the footer the grid's full spanCount so it sits on its own line;
        // item rows keep the existing lookup's size, or 1 when there is none.
        WrapperUtils.onAttachedToRecyclerView(
            innerAdapter,
            recyclerView,
            object : WrapperUtils.SpanSizeCallback {
                override fun getSpanSize(
                    layoutManager: GridLayoutManager,
                    lookup: GridLayoutManager.SpanSizeLookup?,
                    position: Int
                ): Int {
                    return if (isLoadMoreView(position)) {
                        layoutManager.spanCount
                    } else {
                        lookup?.getSpanSize(position) ?: 1
                    }
                }
            }
        )
    }

    private fun findLastVisibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        // Other layout managers give NO_POSITION (-1), which never equals the item count, so they
        // never trigger loading.
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> findMax(layoutManager.findLastVisibleItemPositions(null))
            else -> RecyclerView.NO_POSITION
        }
    }

    private fun findMax(lastVisiblePositions: IntArray): Int {
        // A staggered grid reports one last position per span and the largest is taken, e.g. [7,
        // 9, 8] gives 9.
        var max = lastVisiblePositions[0]
        for (candidate in lastVisiblePositions) {
            if (candidate > max) {
                max = candidate
            }
        }
        return max
    }

    // Requests more data once scrolling stops with the footer visible
    private fun addScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (hasMoreData && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastItemPosition =
                        findLastVisibleItemPosition(recyclerView.layoutManager)
                    val lastVisiblePosition =
                        lastItemPosition
                    // innerAdapter.itemCount is the footer's position, so this matches only when
                    // the footer is the last visible row, e.g. 20 items with last visible position
                    // 20.
                    if (lastVisiblePosition == innerAdapter.itemCount) {
                        loadMoreRequest()
                    }
                }
            }
        })
    }

    private fun loadMoreRequest() {
        // The loading state blocks duplicate requests, and the failed state waits for a tap on the
        // footer instead of retrying on every scroll.
        if (currentStatus != LOAD_MORE_STATUS_LOADING && currentStatus != LOAD_MORE_STATUS_FAILED) {
            // The state becomes loading before the callback runs, so a callback that reports its
            // result at once is not overwritten.
            setLoadMoreStateLoading()
            if (onLoaderMoreRequest != null) onLoaderMoreRequest?.invoke()
        }
    }

    fun getItem(position: Int): DATA? {
        return innerAdapter.getItem(position);
    }

    fun getAdapterData(): MutableList<DATA>? {
        return innerAdapter.data
    }

    fun addData(data: MutableList<DATA>) {
        innerAdapter.addData(data)
    }

    fun addData(data: DATA, index: Int = -1) {
        innerAdapter.addData(data, index)
        // The inner adapter's notice reaches no list, so the list is told here.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        innerAdapter.clearData()
    }

    override fun onViewAttachedToWindow(holder: AlbumViewHolder) {
        innerAdapter.onViewAttachedToWindow(holder)
        if (holder.itemViewType == ITEM_TYPE_LOAD_MORE) {
            // Only footer holders are marked full span; item holders get only the inner adapter's
            // handling.
            WrapperUtils.setFullSpan(holder)
        }
    }

    fun setLoadMoreView(wrapper: AlbumLoadMoreWrapper?) {
        moreView = wrapper
    }

    companion object {
        const val LOAD_MORE_STATUS_NORMAL = 0
        const val LOAD_MORE_STATUS_LOADING = 1
        const val LOAD_MORE_STATUS_FAILED = 2
        const val LOAD_MORE_STATUS_EMPTY = 3
        /**
         * View type reserved for the footer; it must differ from every layout id the inner adapter
         * returns as a view type.
         */
        private const val ITEM_TYPE_LOAD_MORE = Int.MAX_VALUE - 2
    }
}
