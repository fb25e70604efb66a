/*
 * Lets the user pick matches from a two-page pager, with football on page 0 and basketball on page
 * 1, each page a SelectMatchCategoryFragment. Tab clicks, pager page changes and the initial
 * selection all go through setCurrentCategory, which tracks currentCategory and can refuse a
 * switch. Tournament data from the view model is split by categoryId and pushed into the matching
 * page fragment.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.databinding.LoActivityChooseMatchBinding
import com.zenderix.sport.lottery.model.TournamentViewModel
import com.zenderix.sport.lottery.ui.SelectMatchCategoryFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.LOTTERY_CHOOSE_MATCH)
class ChooseMatchActivity : BaseBindingActivity<LoActivityChooseMatchBinding>() {
    // Page 0 is football (category 2), page 1 is basketball (category 1)
    private val categoryAdapter by lazy {
        ViewpagerCommonFragmentAdapter<SelectMatchCategoryFragment>(supportFragmentManager).apply {
            addFragment(SelectMatchCategoryFragment.newInstance(2))
            addFragment(SelectMatchCategoryFragment.newInstance(1))
        }
    }
    private val vm by lazy { ViewModelProvider(this)[TournamentViewModel::class.java] }

    /**
     * -1 when the extra is absent, which disables the category lock in setCurrentCategory.
     */
    private val categoryId by lazy { intent.getIntExtra("categoryId", -1) }

    private var currentCategory = -1

    override fun getViewBinding(): LoActivityChooseMatchBinding {
        return LoActivityChooseMatchBinding.inflate(layoutInflater)
    }

    override fun enableDarkModel() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivCategorySelect.gone()
        binding.viewPager.adapter = categoryAdapter
        // Opens on page 1 for any given categoryId other than 2, for example 1; a missing id (-1)
        // or 2 opens page 0.
        setCurrentCategory(if (categoryId > -1 && categoryId != 2) 1 else 0)
        binding.viewPager.pageChangeAsFlow().onEach {
            setCurrentCategory(it)
        }.launchIn(lifecycleScope)
        binding.tvFootball.setOnClickListener { setCurrentCategory(0) }
        binding.tvBasketball.setOnClickListener { setCurrentCategory(1) }
        bindTournament()
    }

    private fun bindTournament() {
        vm.lotteryTournamentLiveData.observe(this) {
            // On success each bean goes to the page for its categoryId, and beans with any other
            // categoryId are dropped. Otherwise the response message is shown as an error toast.
            if (it?.isSuccess.orFalse()) {
                it?.data?.forEach { bean ->
                    if (bean.categoryId == 2) {
                        categoryAdapter.fragments[0].setTournamentBean(bean)
                    } else if (bean.categoryId == 1) {
                        categoryAdapter.fragments[1].setTournamentBean(bean)
                    }
                }
            } else it?.message.showErrorToast()
        }
        // The request is made only after the observer is attached.
        vm.getLotteryTournament()
    }

    private fun setCurrentCategory(position: Int) {
        // Selecting the page that is already current does nothing.
        if (currentCategory == position) return
        // A plan may only hold matches of the category it was opened with
        if (categoryId > -1 && currentCategory == if (categoryId == 2) 0 else 1) {
            "您当前已选择的是${if (categoryId == 2) "足球" else "篮球"}赛事，每个方案只能是同一种体育分类进行方案选择比赛。".showErrorToast()
            // With categoryId 2 the locked page is 0. Once currentCategory is 0, a request for
            // page 1 shows the toast and the pager is put back on page 0. The very first call
            // passes this check because currentCategory starts at -1.
            binding.viewPager.currentItem = currentCategory
            return
        }
        currentCategory = position
        binding.viewPager.currentItem = position
        // The tab selection states follow the page, so exactly one tab is selected.
        binding.tvFootball.isSelected = position == 0
        binding.tvBasketball.isSelected = position == 1
    }
}
