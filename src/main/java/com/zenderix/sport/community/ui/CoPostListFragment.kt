/*
 * Shows a paged list of community posts with a hot-topic header on top, built on the adapter
 * helper of the scroll-list base class. initView sets up the empty, error, loading and footer
 * views, wires the floating write button, adds the header and prepares the publish hint banner.
 * getModelData loads pages: page 1 also refreshes hot topics, and every page requests channel
 * posts from the view model, collecting each flow in lifecycleScope. A publish event bus puts
 * newly published posts straight at the top of the list. At the same time a hint banner expands
 * briefly, using a height measured once after the first layout.
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.databinding.LkrViewNetErrorDefaultBinding
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.getString as getResString
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.keybroad.LayoutHeightAnim
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.community.R
import com.zenderix.sport.community.core.viewmodel.PostListViewModel
import com.zenderix.sport.community.databinding.CoUiPostListBinding
import com.zenderix.sport.community.view.PostHotTopicHeader
import com.zenderix.sport.post.model.helper.MainPostItemHelper
import com.zenderix.sport.richedit.model.PostPublishEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Create instances through newInstance.
 */
@Route(path = RouterPath.COMMUNITY_POST_CHANNEL)
class CoPostListFragment : AbsScrollListFragment<CoUiPostListBinding>() {

    companion object {
        fun newInstance(): CoPostListFragment = CoPostListFragment()
    }

    private val hotTopicHeader by lazy {
        PostHotTopicHeader.create(requireContext())
    }

    private val vm by lazy {
        ViewModelProvider(this)[PostListViewModel::class.java]
    }

    /**
     * Collapses the hint banner from its measured height to zero. It is kept as a field so that
     * onDestroy can cancel this same instance.
     */
    private val hidePublishRunnable = Runnable {
        LayoutHeightAnim.hideAnim(binding.clPublish, publishHintHeight, 0, false)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoUiPostListBinding {
        return CoUiPostListBinding.inflate(layoutInflater)
    }

    override fun getChannelBgView(): View {
        return binding.ivChannelBg
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.setHeaderAnim(R.raw.lkr_loading_white)
        adapterHelper.loadingLayoutId = R.layout.co_view_list_item_loading
        super.initView(savedInstanceState)
        adapterHelper.clearAllDecoration()
        adapterHelper.emptyView =
            CommonEmptyView.create(requireContext()).apply {
                setEmptyView(
                    R.mipmap.lkr_ic_empty_post,
                    getResString(R.string.lkr_empty_post),
                    getDp(150).toInt()
                )
            }
        adapterHelper.errorView =
            LkrViewNetErrorDefaultBinding.inflate(LayoutInflater.from(requireContext())).root.apply {
                setOnClickListener {
                    // Tapping the error view retries from page 1, so hot topics are fetched again
                    // along with the posts.
                    getModelData(1)
                }
            }
        adapterHelper.addBottomPaddingView(
            requireContext(), getDp(15).toInt()
        )
        adapterHelper.setFooterOffset(15f)
        adapterHelper.adapter.headerWithEmptyEnable = true
        adapterHelper.emptyLayoutId = R.layout.lkr_view_empty_default
        binding.faButton.show()
        binding.faButton.attachToRecyclerView(adapterHelper.recyclerView)
        // The write page opens only through requireLogin, so the button's action is tied to the
        // login state.
        binding.faButton.requireLogin {
            // 跳转写文章页面
            ARouter.getInstance().build("/rich_edit/write").navigation()
        }
        adapterHelper.addHeaderView(hotTopicHeader)
        initPublish()
    }


    /**
     * Stays zero until the first global layout measures the banner, so a publish event before then
     * expands and collapses it to zero height.
     */
    private var publishHintHeight = 0
    private fun initPublish() {
        binding.clPublish.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the height is captured and
                    // the banner hidden only once, not on every later layout pass.
                    binding.clPublish.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    publishHintHeight = binding.clPublish.height
                    binding.clPublish.gone()
                }
            })
        LiveEventBus.get(PostPublishEvent::class.java)
            .observe(this) {
                // Events flagged as updates are skipped, and a null event or a null postBean is
                // ignored. Only a new publish that carries a serialized post goes on.
                if (!it?.isUpdate.orFalse() && it != null && it.postBean != null) {
                    //伪装的刷了一次，不是轮询接口最新文章
                    publishFadeOut()

                    val postData =
                        Gson().fromJson<MainPostItemHelper>(it.postBean, MainPostItemHelper::class.java)

                    // Inserting at data index 0 puts the new post first in the list without a
                    // network reload.
                    adapterHelper.adapter.addData(0, postData)
                }
            }
    }

    override fun getModelData(page: Int) {
        if (page == 1) {
            // 获取热门话题
            getHeaderHotTopics()
        }
        getKeChannelPost(page)
    }

    private fun getHeaderHotTopics() {
        vm.getHeaderHotTopics().onEach {
            // Only successful results rebind the header; on failure the header keeps whatever it
            // showed before, and no toast appears.
            if (it.success) {
                hotTopicHeader.bindHeaderData(it.netResult?.data)
            }
        }.launchIn(lifecycleScope)
    }

    private fun getKeChannelPost(currentPage: Int) {
        vm.getKeChannelPost(currentPage).onEach {
            if (it.success) {
                // On success the whole network result goes to the helper to bind for the current
                // page.
                adapterHelper.bindNetListResult(it.netResult)
            } else {
                // error page state
                adapterHelper.setBindDataPageState(2)
                showErrorToast(it.errorMsg)
            }
        }.launchIn(lifecycleScope)
    }

    private fun publishFadeOut() {
        binding.clPublish.show()
        //延时隐藏
        LayoutHeightAnim.showAnim(binding.clPublish, 0, publishHintHeight)
        // The banner starts collapsing 2000 ms after it begins to expand.
        binding.clPublish.postDelayed(hidePublishRunnable, 2000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending collapse so that it cannot run on the banner after the fragment is
        // destroyed.
        binding.clPublish.removeCallbacks(hidePublishRunnable)
    }
}
