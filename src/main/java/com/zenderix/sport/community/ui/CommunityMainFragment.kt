/*
 * Hosts the community tab: a ViewPager of four child fragments linked to an LkrTabLayout, plus a
 * bus listener that jumps to the hot-topic page. The adapter is built lazily on first use in
 * initView and takes each tab title from titles by page position.
 */
package com.zenderix.sport.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.community.R
import com.zenderix.sport.community.databinding.CoUiCommunityMainBinding
import com.zenderix.sport.community.model.event.ShowAllTopicEvent

/**
 * 社区 tab：推荐、关注、专区、热榜四个子页面
 */
@Route(path = RouterPath.COMMUNITY_MAIN)
class CommunityMainFragment : BaseFragment<CoUiCommunityMainBinding>() {

    /**
     * Page titles, in the order the pages are added below.
     */
    private val titles = intArrayOf(
        R.string.co_tab_recommend,
        R.string.co_tab_focus,
        R.string.co_tab_section,
        R.string.co_tab_hot_topic
    )

    /**
     * Built on childFragmentManager so the pages belong to this fragment; the title callback
     * indexes titles by position, so page 2 shows co_tab_section, and each added page needs a
     * matching title entry.
     */
    private val vpAdapter: ViewpagerCommonFragmentAdapter<BaseFragment<*>> by lazy {
        ViewpagerCommonFragmentAdapter<BaseFragment<*>>(childFragmentManager).apply {
            addFragment(CoPostListFragment.newInstance())
            addFragment(FocusListFragment.newInstance())
            addFragment(AllSectionFragment.newInstance())
            addFragment(HotTopicFragment.newInstance())
            getFragmentTitle { position -> getString(titles[position]) }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoUiCommunityMainBinding {
        // Uses the fragment's own layoutInflater and the no-parent overload; the inflater and
        // container arguments are not passed on.
        return CoUiCommunityMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The adapter is set before setupViewpager, so the pager already holds its four pages when
        // the tab layout is linked to it.
        binding.viewPager.adapter = vpAdapter
        binding.tlChannel.setupViewpager(binding.viewPager)
        binding.tlChannel.resetTableLayout()
        // Dragging the hot-topic header of the recommended feed past its end opens the hot list.
        LiveEventBus.get(ShowAllTopicEvent::class.java).observe(this) {
            // indexOf finds co_tab_hot_topic at index 3, the HotTopicFragment page, because titles
            // and the added fragments share one order.
            binding.viewPager.currentItem = titles.indexOf(R.string.co_tab_hot_topic)
        }
    }
}
