/*
 * Contract for list items that bind their own holder and report their layout for each position.
 */
package com.briravia.app.component.dsl

import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface MultiItemBo {

    /**
     * BaseViewHolder里面做数据填充
     */
    fun convert(holder: BaseViewHolder)

    /**
     * 获取当前项的布局 支持多条目recyclerView
     */
    fun getItemLayoutId(position: Int = 0): Int
}
