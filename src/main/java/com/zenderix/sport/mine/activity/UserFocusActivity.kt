/*
 * Shows a user's followed items as three swipeable FocusListFragment pages, built with the tags
 * "prefecture", "user" and "topic" and the target user id. The id comes from the "userId" intent
 * extra and also picks the title. The tab layout and the ViewPager2 are linked both ways: choosing
 * a tab sets the pager's page, and swiping a page selects the tab, so the two stay in step.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.db.dao.getUserId as currentUserId
import com.briravia.app.component.widget.CommonFragmentAdapter
import com.zenderix.sport.focus.ui.FocusListFragment
import com.zenderix.sport.mine.databinding.MiActivityUserFocusBinding

@Route(path = RouterPath.MINE_FOCUS)
class UserFocusActivity : BaseBindingActivity<MiActivityUserFocusBinding>() {

    /**
     * Read once, on first access; with no extra the logged-in user's id is used, so no extra and a
     * current id of 7 gives 7.
     */
    @get:JvmName("getIntentUserId")
    private val userId by lazy { intent.getIntExtra("userId", currentUserId()) }

    private val tableAdapter by lazy { CommonFragmentAdapter<FocusListFragment>(this) }
    override fun getViewBinding(): MiActivityUserFocusBinding =
        MiActivityUserFocusBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The own-list title is shown only when the id is positive and matches the logged-in user;
        // an id of 0 or less, or another user's id, gets the other-user title.
        binding.navTitle.text = if (userId > 0 && userId == currentUserId()) {
            "我的关注"
        } else "TA的关注"
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        initViewpager()
    }

    private fun initViewpager() {
        // The order of adds sets the page positions: 0 prefecture, 1 user, 2 topic. Tab indices
        // are passed straight through as positions.
        tableAdapter
            .addFragment(FocusListFragment.obtain("prefecture", userId))
            .addFragment(FocusListFragment.obtain("user", userId))
            .addFragment(FocusListFragment.obtain("topic", userId))

        binding.viewpager.adapter = tableAdapter
        binding.tlTable.setTabLayoutConfig {
            // Only the first selected index is used to move the pager.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.viewpager.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#999999")
            tabEnableTextBold = true
        }
        // Keeps the tab highlight matched to the page when the user swipes instead of tapping a
        // tab.
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tlTable.setCurrentItem(position)
            }
        })
    }
}
