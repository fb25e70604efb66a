/*
 * Shows football and basketball match lists as two pager pages and keeps the pager, the two tab
 * labels and currentCategory in step. The initial call, swipes and tab taps all go through
 * setCurrentCategory, which ignores a position it already holds. The filter icon opens tournament
 * selection for the current page with that page's type code and its fragment's selected tournament
 * ids.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.databinding.LoActivityChooseMatchBinding
import com.zenderix.sport.lottery.ui.AllMatchCategoryFragment

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.LOTTERY_ALL_MATCH)
class AllMatchActivity : BaseBindingActivity<LoActivityChooseMatchBinding>() {

    // Page 0 is football (type 2), page 1 is basketball (type 1)
    private val categoryAdapter by lazy {
        ViewpagerCommonFragmentAdapter<AllMatchCategoryFragment>(supportFragmentManager).apply {
            addFragment(AllMatchCategoryFragment.newInstance(2))
            addFragment(AllMatchCategoryFragment.newInstance(1))
        }
    }
    /**
     * Starts at -1 so the first setCurrentCategory(0) in initView passes the equality guard and
     * selects the football tab.
     */
    private var currentCategory = -1

    override fun getViewBinding(): LoActivityChooseMatchBinding {
        return LoActivityChooseMatchBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.viewPager.adapter = categoryAdapter
        setCurrentCategory(0)
        // If setting currentItem inside setCurrentCategory emits a page change back here, the
        // guard returns early, so the two updates do not loop.
        binding.viewPager.pageChangeAsFlow().onEach { setCurrentCategory(it) }.launchIn(lifecycleScope)

        binding.tvFootball.setOnClickListener {
            setCurrentCategory(0)
        }
        binding.tvBasketball.setOnClickListener {
            setCurrentCategory(1)
        }

        binding.ivCategorySelect.setOnClickListener {
            AllMatchTournamentSelectActivity.start(
                this,
                if (currentCategory == 0) {
                    2
                } else {
                    1
                },
                categoryAdapter.getItem(currentCategory).selectTournamentIds
            )
        }
    }

    private fun setCurrentCategory(position: Int) {
        if (currentCategory == position) return
        currentCategory = position
        binding.viewPager.currentItem = position
        binding.tvFootball.isSelected = position == 0
        binding.tvBasketball.isSelected = position == 1
    }

    override fun enableDarkModel(): Boolean {
        return false
    }

}
