/*
 * Shows two swipeable FocusListFragment pages, tagged "player" and "team", in a ViewPager2 linked
 * to a tab layout. Unlike the focus screen, these pages are created without a user id. Choosing a
 * tab moves the pager to the first selected index, and swiping a page selects the matching tab, so
 * the two stay in step both ways.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.widget.CommonFragmentAdapter
import com.zenderix.sport.focus.ui.FocusListFragment
import com.zenderix.sport.mine.databinding.MiActivityUserLikeBinding

@Route(path = RouterPath.MINE_LIKE)
class UserLikeActivity : BaseBindingActivity<MiActivityUserLikeBinding>() {


    private val tableAdapter by lazy { CommonFragmentAdapter<FocusListFragment>(this) }
    override fun getViewBinding(): MiActivityUserLikeBinding =
        MiActivityUserLikeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        initViewpager()
    }

    private fun initViewpager() {
        // Page 0 is "player" and page 1 is "team". Tab indices map straight to these positions, so
        // tab order must follow this order.
        tableAdapter
            .addFragment(FocusListFragment.obtain("player"))
            .addFragment(FocusListFragment.obtain("team"))

        binding.viewpager.adapter = tableAdapter
        binding.tlTable.setTabLayoutConfig {
            // selectList[0] is taken as the page position; the other lambda arguments are ignored.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.viewpager.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#999999")
            tabEnableTextBold = true
        }
        // Without this callback, a swipe would change the page but leave the old tab highlighted.
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tlTable.setCurrentItem(position)
            }
        })
    }
}
