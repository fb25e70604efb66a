/*
 * Shows a paged feed of posts from what the user follows, with a header listing the followed items
 * above the posts. initView sets up the adapter helper's loading, empty and error views and adds
 * the header, then subscribes to follow events. getModelData(page) reloads the header only for
 * page 1 and fetches posts for every page. Both requests are flows collected in lifecycleScope.
 * The header moves through states 0 (requesting), 1 (answered) and 2 (failed).
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.databinding.LkrViewNetErrorDefaultBinding
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.community.R
import com.zenderix.sport.community.core.viewmodel.PostListViewModel
import com.zenderix.sport.community.databinding.CoUiFocusPostListBinding
import com.zenderix.sport.community.view.PostRecommendHeader
import com.zenderix.sport.focus.model.event.FocusEvent
import com.zenderix.sport.focus.model.helper.MyFocusHelper
import com.zenderix.sport.post.model.helper.FocusChannelPostItemHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 功能：关注Fragment
 */
class FocusListFragment : AbsScrollListFragment<CoUiFocusPostListBinding>() {

    private val vm by lazy { ViewModelProvider(this).get(PostListViewModel::class.java) }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CoUiFocusPostListBinding = CoUiFocusPostListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.setHeaderAnim(R.raw.lkr_loading_white)
        adapterHelper.loadingLayoutId = R.layout.co_view_list_item_loading
        super.initView(savedInstanceState)
        // Keeps the header visible while the empty view is shown, so the followed-items header
        // still appears when there are no posts.
        adapterHelper.adapter.headerWithEmptyEnable = true
        adapterHelper.emptyView = CommonEmptyView.create(requireContext()).apply {
            setEmptyView(
                R.mipmap.lkr_ic_empty_focus,
                com.briravia.app.component.dsl.getString(R.string.co_non_focus_post),
                100.dp.toInt()
            )
        }

        // Tapping the error view reloads page 1, which refetches both the header and the posts.
        adapterHelper.errorView = LkrViewNetErrorDefaultBinding.inflate(LayoutInflater.from(
            requireContext()))
            .root.apply {
                setOnClickListener {
                    getModelData(1)
                }
            }
        adapterHelper.clearAllDecoration()
        // Removes the default decorations and replaces the bottom spacing with a 15dp padding
        // view.
        adapterHelper.addBottomPaddingView(requireContext(), 15.dp.toInt())
        adapterHelper.setFooterOffset(15f)
        // First access of the lazy header creates it here, once requireContext() is available.
        adapterHelper.addHeaderView(focusHeader)
        registerFocusUserEvent()
    }

    override fun getChannelBgView(): View {
        return binding.ivChannelBg
    }

    private fun registerFocusUserEvent() {
        // Observing with the fragment as owner ties the subscription to its lifecycle. Only follow
        // changes with subject user, topic or prefecture refresh the list, and any other subject
        // is ignored.
        LiveEventBus.get(FocusEvent::class.java)
            .observe(this) { event: FocusEvent ->
                if (event.subject == "user"
                    || event.subject == "topic"
                    || event.subject == "prefecture"
                ) {
                    adapterHelper.autoRefresh()
                }

            }
    }

    /**
     * One shared header instance, which getMyFocus updates on every page-1 load.
     */
    private val focusHeader: PostRecommendHeader by lazy {
        PostRecommendHeader.create(requireContext())
    }

    /**
     * For example, getModelData(1) fetches the header and the first page of posts, while
     * getModelData(3) fetches only page 3 of posts.
     */
    override fun getModelData(page: Int) {
        if (page == 1) {
            //页头用page==1
            getMyFocus()
        }
        getFocusPost(page)
    }

    private fun getMyFocus() {
        // Sets state 0 before the request. Any response then sets state 1, and a failure overrides
        // it with 2. On success bindHeaderData may receive null when the result or its data is
        // absent.
        focusHeader.setHeaderState(0)
        vm.getMyAllFocus()
            .onEach { data: NetCallback<NetResult<List<MyFocusHelper>>> ->
                focusHeader.setHeaderState(1)
                if (data.success) {
                    //绑定数据成功
                    focusHeader.bindHeaderData(data.netResult?.data)
                } else {
                    //绑定数据失败
                    showErrorToast(data.errorMsg)
                    focusHeader.setHeaderState(2)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun getFocusPost(page: Int) {
        // On success the whole NetResult goes to the adapter helper. On failure the page state
        // becomes 2 and the error message is shown as a toast.
        vm.getFocusPost(page)
            .onEach { data: NetCallback<NetResult<NetListBean<FocusChannelPostItemHelper>>> ->
                if (data.success) {
                    //绑定数据成功
                    data.netResult?.data?.list?.map {
                    }
                    //绑定数据
                    adapterHelper.bindNetListResult(data.netResult)
                } else {
                    //绑定数据失败
                    adapterHelper.setBindDataPageState(2)
                    showErrorToast(data.errorMsg)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Creates a new instance of the fragment.
     */
    companion object {
        /**
         * Takes no arguments, so every instance starts with the same empty state.
         */
        fun newInstance(): FocusListFragment {
            return FocusListFragment()
        }
    }

}
