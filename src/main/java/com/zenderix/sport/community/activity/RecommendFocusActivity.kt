/*
 * Screen with a back title and a three-page pager of RecommendFocusFragment for "prefecture",
 * "user" and "topic", whose tab layout and pages stay in sync in both directions.
 */
package com.zenderix.sport.community.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.community.databinding.CoActivityRecommendFocusBinding
import com.zenderix.sport.community.ui.RecommendFocusFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecommendFocusActivity :
    BaseBindingActivity<CoActivityRecommendFocusBinding>() {
    override fun getViewBinding() =
        CoActivityRecommendFocusBinding.inflate(layoutInflater)

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }

        initViewpager()
    }

    private val tableAdapter by lazy {
        // The order in which fragments are added fixes the indexes: 0 is prefecture, 1 is user and
        // 2 is topic.
        ViewpagerCommonFragmentAdapter<RecommendFocusFragment>(supportFragmentManager)
    }

    private fun initViewpager() {
        tableAdapter
            .addFragment(RecommendFocusFragment.obtain("prefecture"))
            .addFragment(RecommendFocusFragment.obtain("user"))
            .addFragment(RecommendFocusFragment.obtain("topic"))

        binding.viewpager.adapter = tableAdapter

        binding.tlTable.setTabLayoutConfig {
            // Moves the pager to the first selected index; tapping the second tab gives
            // selectList[0] = 1, which shows the user page.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.viewpager.currentItem = selectList[0]
            }

            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#999999")
            tabEnableTextBold = true
        }

        // Swipes feed back into the tab layout; collection runs in lifecycleScope and stops when
        // the activity is destroyed.
        binding.viewpager.pageChangeAsFlow().onEach {
            binding.tlTable.setCurrentItem(it)
        }.launchIn(lifecycleScope)
    }
}
