/*
 * Shows two message lists in a swipeable pager under a tab strip and keeps the two widgets in
 * step. The pager's adapter holds two MessageFragment pages built with arguments 1 and 2. Picking
 * a tab moves the pager, and swiping the pager moves the tab selection.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.widget.CommonFragmentAdapter
import com.zenderix.sport.mine.databinding.MiActivityMessageBinding
import com.zenderix.sport.mine.ui.MessageFragment

@Route(path = RouterPath.MINE_MESSAGE)
class MessageActivity : BaseBindingActivity<MiActivityMessageBinding>() {

    /**
     * Created lazily on its first use in initViewpager, after the activity exists, since the
     * adapter is built with this activity.
     */
    private val tableAdapter: CommonFragmentAdapter<MessageFragment> by lazy {
        CommonFragmentAdapter(this)
    }

    override fun getViewBinding(): MiActivityMessageBinding {
        return MiActivityMessageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        initViewpager()
    }

    private fun initViewpager() {
        // Page order here fixes the indexes the tabs map to: index 0 is the fragment built with 1,
        // and index 1 is the one built with 2.
        tableAdapter.addFragment(MessageFragment.newInstance(1))
            .addFragment(MessageFragment.newInstance(2))
        binding.viewpager.adapter = tableAdapter
        binding.tlTable.setTabLayoutConfig {
            // 设置选中事件
            setOnSelectIndexChange { fromIndexList, selectList, reselect, fromUser
                ->
                binding.viewpager.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#999999")
            tabEnableTextBold = true
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Sends swipes back to the tab strip so the highlight follows the visible page,
                // whether the change began from a tab or a swipe.
                binding.tlTable.setCurrentItem(position)
            }
        })
    }
}
