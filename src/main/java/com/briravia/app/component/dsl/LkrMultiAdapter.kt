/*
 * Adapts a list of MultiItemBo items to a BRVAH list. Each item chooses its own view type from its
 * layout id and fills its own holder. An optional block runs whenever a holder's view leaves the
 * window.
 */
package com.briravia.app.component.dsl

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * brvah多布局列表
 * 已重写根据数据获取多类型布局
 * 已重写创建BaseViewHolder
 * 已重写数据数据
 */
class LkrMultiAdapter<E : MultiItemBo, VH : BaseViewHolder>(data: List<E>? = null, resId: Int? = 0) :
    BaseQuickAdapter<E, VH>(resId ?: 0, data?.toMutableList()) {

    private var detachedBlock: ((VH) -> Unit)? = null

    override fun convert(holder: VH, item: E) {
        return item.convert(holder)
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type is the item's layout id, so onCreateDefViewHolder can pass it straight to
        // createBaseViewHolder as the layout to inflate.
        return (data[position] as MultiItemBo).getItemLayoutId(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        return super.createBaseViewHolder(parent, viewType)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        detachedBlock?.invoke(holder)
    }

    /**
     * 拓展View被移除的回调
     */
    fun onViewDetachedFromWindow(block: (VH) -> Unit) {
        this.detachedBlock = block
    }

}
