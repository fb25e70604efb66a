/*
 * Shows hot topics in a single list that is not paged. initView configures the empty and error
 * views, the spacing and the top margin, and it turns off load-more. Each getModelData call
 * replaces the list with the full result, or marks the error state. The content top margin may be
 * requested before the fragment is attached. It is stored and applied again at the end of
 * initView.
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.databinding.LkrViewNetErrorDefaultBinding
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.community.R
import com.zenderix.sport.community.core.viewmodel.PostListViewModel
import com.zenderix.sport.community.model.helper.HotTopicHelper
import com.zenderix.sport.post.databinding.PoUiPostListBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 功能：热门话题的Fragment
 */
class HotTopicFragment : BaseListFragment<PoUiPostListBinding, MultiItemBo>() {

    private val vm by lazy { ViewModelProvider(this).get(PostListViewModel::class.java) }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoUiPostListBinding =
        PoUiPostListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapterHelper.emptyView = CommonEmptyView.create(requireContext()).apply {
            setEmptyView(
                R.mipmap.lkr_common_empty,
                com.briravia.app.component.dsl.getString(R.string.lkr_empty_data),
                150.dp.toInt()
            )
        }
        // Tapping the error view repeats the request.
        adapterHelper.errorView = LkrViewNetErrorDefaultBinding.inflate(LayoutInflater.from(
            requireContext()))
            .root.apply {
                setOnClickListener {
                    getModelData(1)
                }
            }
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration(10.dp.toInt())
        adapterHelper.addBottomPaddingView(requireContext(), 15.dp.toInt())
        // Topics arrive in one response, so no further pages are requested.
        adapterHelper.enableLoadMore = false
        setContentTopMargin(topMargin)
    }

    /**
     * Holds the requested margin so a value set before the fragment is added can still be applied
     * by initView.
     */
    var topMargin = 0
    fun setContentTopMargin(margin: Int) {
        topMargin = margin
        // Applies only when the fragment is added and the margin is positive. A value of 0 or less
        // is stored but leaves the existing margin as it is. For example, a call of
        // setContentTopMargin(48) made before attaching stores 48, and initView then sets a top
        // margin of 48.
        if (isAdded && topMargin > 0) {
            // Changes the refresh layout's existing params in place, setting the top margin and
            // zeroing the other three sides.
            adapterHelper.smartRefreshLayout.layoutParams.also {
                (it as ViewGroup.MarginLayoutParams).setMargins(0, topMargin, 0, 0)
            }
        }
    }

    /**
     * The page is ignored, so every call requests the whole topic list. A null result is turned
     * into an empty list.
     */
    override fun getModelData(page: Int) {
        vm.getHotTopics()
            .onEach { data: NetCallback<NetResult<List<HotTopicHelper>>> ->
                if (data.success) {
                    //绑定数据成功
                    adapterHelper.bindListResult(data.netResult?.data.orEmpty())
                } else {
                    //绑定数据失败
                    adapterHelper.setBindDataPageState(2)
                    showErrorToast(data.errorMsg)
                }
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        fun newInstance(): HotTopicFragment {
            return HotTopicFragment()
        }
    }

}
