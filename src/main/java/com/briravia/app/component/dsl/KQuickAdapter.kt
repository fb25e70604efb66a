/*
 * Single-layout BaseQuickAdapter that takes item binding and item clicks as lambdas; the
 * overridden convert runs the stored binding block for each item and binds nothing until
 * convert(block) has been called.
 */
package com.briravia.app.component.dsl

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * brvah单布局列表
 * convert 设置数据填充，itemClick 设置条目点击
 */
class KQuickAdapter<T, VH : BaseViewHolder>(mLayouRes: Int) : BaseQuickAdapter<T, VH>(mLayouRes) {

    private var convertBlock: ((VH, T) -> Unit)? = null

    override fun convert(holder: VH, item: T) {
        convertBlock?.invoke(holder, item)
    }

    fun convert(block: (holder: VH, item: T) -> Unit) {
        convertBlock = block
    }

    fun itemClick(block: (view: View, item: T) -> Unit) {
        // Each call replaces the earlier item click listener.
        setOnItemClickListener { _, view, position ->
            block(view, getItem(position))
        }
    }
}
