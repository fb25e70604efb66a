/*
 * Sets up list screens. initView hands the lazily built AdapterHelper a layout manager, the
 * auto-load choice and a callback that passes each page number it receives on to getModelData.
 */
package com.briravia.app.component.core.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.dsl.AdapterHelper
import com.briravia.app.component.dsl.MultiItemBo

/**
 * Description : 列表页面的基类
 */
abstract class BaseListActivity<VB : ViewBinding, E : MultiItemBo> : BaseBindingActivity<VB>() {

    /**
     * Lazy, so AdapterHelper is created on first use. That happens in initView, after onCreate has
     * set binding.
     */
    protected val adapterHelper by lazy { AdapterHelper<E>(binding) }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.attachToView(getLayoutManager(), isAutoLoadData()) {
            getModelData(it)
        }
    }

    /**
     * 获取列表的LayoutManager
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    open fun isAutoLoadData() = true

    /**
     * 加载数据的方法
     */
    abstract fun getModelData(page: Int)


}
