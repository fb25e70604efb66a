/*
 * Provides a shared base for card-style list screens. It inflates a common layout, makes the title
 * bar act as back and show the subclass title, and installs a divider decoration on the list.
 * bindListResult turns each network list callback into an adapter update or the error page, and
 * subclasses call it with every result they fetch.
 */
package com.zenderix.sport.mine.activity

import android.os.Bundle
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.DividerItemDecoration
import com.zenderix.sport.mine.databinding.MiActivityBaseCardListBinding

abstract class BaseCardListActivity :
    BaseListActivity<MiActivityBaseCardListBinding, MultiItemBo>() {

    override fun getViewBinding(): MiActivityBaseCardListBinding {
        return MiActivityBaseCardListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        binding.navTitle.setText(getNavTitle())
        // The divider is added after clearAllDecoration runs, so that call does not remove it.
        adapterHelper.clearAllDecoration()
        adapterHelper.recyclerView.addItemDecoration(DividerItemDecoration(this))
    }

    /**
     * On success the whole NetResult goes to the adapter helper for binding. On failure the error
     * message is shown as a toast before the page state changes.
     */
    protected fun bindListResult(result: NetCallback<out NetResult<out NetListBean<out MultiItemBo>>>) {
        if (result.success) {
            adapterHelper.bindNetListResult(result.netResult)
        } else {
            showErrorToast(result.errorMsg)
            // 2: error page state
            adapterHelper.setBindDataPageState(2)
        }
    }

    /**
     * 子类实现，设置页面标题
     */
    abstract fun getNavTitle(): String
}
