/*
 * Fragment form of the list base. Before attaching AdapterHelper it also sets the load-more start
 * page and passes a pull model, then forwards each requested page to getModelData.
 */
package com.briravia.app.component.core.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.dsl.AdapterHelper
import com.briravia.app.component.dsl.MultiItemBo

/**
 * Description : 列表页面的Fragment基类
 */
abstract class BaseListFragment<VB : ViewBinding, E : MultiItemBo> : BaseFragment<VB>() {

    val adapterHelper by lazy { AdapterHelper<E>(binding) }

    /**
     * Reached only from BaseFragment's first onCreateView, so the helper is attached once per
     * fragment instance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Called before attachToView. The start page defaults to 1, and the pull model, passed as
        // the third argument, defaults to 0.
        adapterHelper.setLoadMoreStartPager(getLoadMoreStartPager())
        adapterHelper.attachToView(getLayoutManager(), isAutoLoadData(), getAdapterPullModel()) {
            getModelData(it)
        }
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    open fun getLoadMoreStartPager() = 1

    open fun getAdapterPullModel() = 0

    open fun isAutoLoadData() = true

    /**
     * 获取列表的数据的总方法
     */
    abstract fun getModelData(page: Int)

}
