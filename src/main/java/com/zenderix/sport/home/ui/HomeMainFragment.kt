/*
 * Shows the home screen's channel tabs: it requests the channel list, and for each result it
 * switches the loading, skeleton and retry views by the result's state. On a successful, non-empty
 * load it rebuilds one ChannelFragment per channel under a fresh pager adapter and selects the
 * default tab. The screen position of the search icon is measured once after layout and passed to
 * every fragment built after that. Retry taps and sort-change events both request the list again
 * and go through the same observer.
 */
package com.zenderix.sport.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.core.router.launchSearch
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.show
import com.briravia.app.component.widget.LkrTabLayout
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.home.activity.CategorySortActivity
import com.zenderix.sport.home.core.CategorySortManager
import com.zenderix.sport.home.core.vm.HomeViewModel
import com.zenderix.sport.home.databinding.HoUiHomeBinding
import com.zenderix.sport.home.model.bean.CategoryBean
import com.zenderix.sport.home.model.event.SortCategoryEvent

@Route(path = RouterPath.HOME_MAIN)
class HomeMainFragment : BaseFragment<HoUiHomeBinding>() {

    /**
     * Scoped to this fragment and created on first access, which is the observer registration in
     * bindCategory.
     */
    private val vm: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    //频道距离顶部距离
    private var channelDistance: Int = 0

    /**
     * Channels shown, in tab order; the adapter's title callback reads this list when asked, so it
     * has to stay in step with the pager's fragments.
     */
    private val channels: MutableList<CategoryBean> = mutableListOf()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HoUiHomeBinding.inflate(layoutInflater)

    /**
     * bindCategory registers both observers and then issues the first request, so the first result
     * is not missed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.ivChannelManager.setOnClickListener {
            startActivity(Intent(requireActivity(), CategorySortActivity::class.java))
        }
        binding.ivSearch.setOnClickListener {
            launchSearch()
        }
        bindCategory()
        binding.tvRetry.setOnClickListener {
            vm.getHomeChannel()
        }
        setChannelFragmentPadding()
    }

    private fun setChannelFragmentPadding() {
        binding.ivSearch.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before measuring, so the measurement runs only on the first layout pass.
                binding.ivSearch.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                binding.ivSearch.getLocationOnScreen(location)
                // For example, an icon 48 px tall whose top sits at screen Y 100 gives 148.
                channelDistance = binding.ivSearch.height + location[1]
            }
        })
    }

    /**
     * A new adapter on every load replaces all old ChannelFragments; positions past the end of
     * channels get an empty title.
     */
    private fun getNewAdapter(): ViewpagerCommonFragmentAdapter<ChannelFragment> {
        return ViewpagerCommonFragmentAdapter<ChannelFragment>(childFragmentManager).apply {
            getFragmentTitle { position ->
                return@getFragmentTitle if (position < channels.size) {
                    channels[position].title
                } else ""

            }
        }

    }

    private fun bindUpdateCategory() {
        // Tied to this fragment's lifecycle; each sort event re-requests channels, which rebuilds
        // the tabs through the observer in bindCategory.
        LiveEventBus.get(SortCategoryEvent::class.java).observe(this) {
            //接收首页对频道排序页面内容修改
            vm.getHomeChannel()
        }
    }

    private fun bindCategory() {
        bindUpdateCategory()
        // The state is applied to the views first; only state 1 rebuilds tabs, and a state-1
        // result that failed or has no data is then shown as state 2.
        vm.categoryResultData.observe(this) {
            if (it != null) {
                setHomePageState(it.state)
                when (it.state) {
                    1 -> {
                        // Cleared before the success check, so a failed or empty result also
                        // leaves channels empty.
                        channels.clear()
                        if (it.result?.isSuccess.orFalse() && !it.result?.data.isNullOrEmpty()) {
                            // The server list goes through CategorySortManager, and its result,
                            // not the raw data, becomes the tab list.
                            channels.addAll(
                                CategorySortManager.get().resolveBindCategory(
                                    it.result?.data ?: return@observe
                                )
                            )
                            // One fragment per channel, each given the channelDistance value at
                            // this moment.
                            val fs = mutableListOf<ChannelFragment>()
                            channels.forEach { categoryBean ->
                                fs.add(
                                    ChannelFragment.newInstance(
                                        categoryBean,
                                        channelDistance
                                    )
                                )
                            }
                            // The first channel marked default is selected; when none is, the
                            // first tab.
                            val defaultCategoryCheckIndex = channels.indexOfFirst { it.isDefault == 1 }.coerceAtLeast(0)

                            binding.viewPager.adapter = getNewAdapter().apply {
                                fragments = fs
                            }
                            // The tabs are attached to the pager after the new adapter is set, and
                            // then the default tab is selected without animation.
                            binding.tlChannel.setupViewpager(binding.viewPager)
                            binding.viewPager.setCurrentItem(defaultCategoryCheckIndex, false)
                            binding.tlChannel.resetTableLayout()
                            //移除原来的背景View
                            if (it.result?.data?.size ?: 0 > 0) {
                                // Takes the placeholder background view off the root once channels
                                // exist; on later loads the view is no longer a child.
                                binding.root.removeView(binding.ivChannelBg)
                            }
                        } else {
                            setHomePageState(2)
                        }

                    }
                    else -> {

                    }
                }
            }
        }
        // Sent after both observers are registered.
        vm.getHomeChannel()
    }

    /**
     * -1 shows the skeleton and manager icon; 0 shows the skeleton with the progress bar; 1 shows
     * content with the manager icon; 2 shows only the retry text; any other value leaves the views
     * as they are.
     */
    private fun setHomePageState(state: Int) {
        when (state) {
            -1 -> {
                binding.icSkeleton.root.show()
                binding.ivChannelManager.show()
                binding.tvRetry.gone()
                binding.pbChannelLoading.gone()
            }
            0 -> {
                binding.icSkeleton.root.show()
                binding.ivChannelManager.gone()
                binding.tvRetry.gone()
                binding.pbChannelLoading.show()

            }
            1 -> {
                binding.icSkeleton.root.gone()
                binding.ivChannelManager.show()
                binding.tvRetry.gone()
                binding.pbChannelLoading.gone()
            }
            2 -> {
                binding.icSkeleton.root.gone()
                binding.ivChannelManager.gone()
                binding.tvRetry.show()
                binding.pbChannelLoading.gone()
            }
            else -> {
            }
        }
    }
}
