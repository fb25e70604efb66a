package com.calnomex.app.refresh

/**
 * Told by [HorizontalRefreshLayout] when a drag past one of its edges is released far enough to
 * refresh. The layout stays in the refreshing state until onRefreshComplete is called.
 */
interface RefreshCallBack {

    fun onLeftRefreshing()

    fun onRightRefreshing()
}
