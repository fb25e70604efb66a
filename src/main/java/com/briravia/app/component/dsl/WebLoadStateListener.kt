package com.briravia.app.component.dsl

/**
 * 处理WebView加载状态监听方法的接口
 */
interface WebLoadStateListener {
    /**
     * 获取网页加载结束
     */
    fun onWebContentLoadFinish()

    /**
     * 网页内容正在加载
     */
    fun onWebContentLoading()
}
