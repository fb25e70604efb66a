/*
 * Registers a post list screen with ARouter under RouterPath.POST_LIST, built on BaseListFragment
 * with the PoUiPostListBinding layout and BasePostItemHelper. It inflates its binding and leaves
 * view setup to the base class. getModelData takes a page number, and its body is empty.
 */
package com.zenderix.sport.post.ui

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.briravia.app.component.core.base.BaseListFragment
import com.zenderix.sport.post.databinding.PoUiPostListBinding
import com.zenderix.sport.post.model.helper.BasePostItemHelper

@Route(path = RouterPath.POST_LIST)
class PostListFragment : BaseListFragment<PoUiPostListBinding, BasePostItemHelper>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoUiPostListBinding {
        // Inflated without the container, so the root gets no layout params from a parent.
        return PoUiPostListBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun getModelData(page: Int) {

    }


}
