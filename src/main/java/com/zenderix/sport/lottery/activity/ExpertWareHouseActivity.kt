/*
 * Shows a paged expert library: four fragments in a fixed order (all experts, red-mark experts, a
 * hit-rate ranking, subscribed experts) go into one pager adapter, and a tab layout is linked to
 * that pager. Each tab title is the string at the page's position in a resource array. The adapter
 * and the title array are both created lazily, on first use in initView, after the activity is
 * attached.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.os.Bundle
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.getStringArrayById
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.databinding.LoActivityExpertWarhouseBinding
import com.zenderix.sport.lottery.ui.AllExpertFragment
import com.zenderix.sport.lottery.ui.HitRateRankingFragment

/**
 * 专家库
 */
@Route(path = RouterPath.LOTTERY_EXPERT_WAREHOUSE)
class ExpertWareHouseActivity : BaseBindingActivity<LoActivityExpertWarhouseBinding>() {

    /**
     * Looked up by page index for tab titles, so the array needs at least four entries, one per
     * added fragment.
     */
    private val channels by lazy { getStringArrayById(R.array.lo_expert_warehouse_channels, this) }

    override fun getViewBinding() = LoActivityExpertWarhouseBinding.inflate(layoutInflater)

    /**
     * Page order is fixed by the order of addFragment calls, and the title lambda indexes channels
     * with the same position.
     */
    private val vpAdapter by lazy {
        ViewpagerCommonFragmentAdapter<BaseFragment<*>>(supportFragmentManager).apply {

            addFragment(AllExpertFragment.newInstance(ExpertChannel.ALL.position))

            addFragment(AllExpertFragment.newInstance(ExpertChannel.RED_MARK.position))

            addFragment(HitRateRankingFragment.newInstance())

            addFragment(AllExpertFragment.newInstance(ExpertChannel.SUBSCRIBE.position))

            getFragmentTitle { channels[it] }
        }
    }

    /**
     * Dark mode is turned off for this screen.
     */
    override fun enableDarkModel() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            navTitle.setOnClickListener {
                onBackPressed()
            }
            // With four pages, a limit of 4 covers the three neighbours of any page, so no
            // fragment is destroyed when switching tabs.
            viewPager.offscreenPageLimit = 4
            viewPager.adapter = vpAdapter
            // The adapter must be set before this call so the tab layout can read the page count
            // and titles.
            tlChannel.setupViewpager(viewPager, 17f, 15f)
            tlChannel.resetTableLayout()
        }
    }
}
