/*
 * Shows a category's tournaments as swipeable pages under a tab strip, with a button that opens a
 * quick tournament selector. `categoryList` feeds both the page set, built once in `initView`, and
 * the lookup done when a `FastChangeCategoryEvent` arrives, which moves the pager to the picked
 * tournament. The event observer is bound to this fragment's lifecycle.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.briravia.app.component.core.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.match.activity.FastCategorySelectActivity
import com.zenderix.sport.match.databinding.MtUiTopCategoryBinding
import com.zenderix.sport.match.model.bean.MatchChildChannelBean
import com.zenderix.sport.match.model.event.FastChangeCategoryEvent
import com.zenderix.sport.match.widget.MatchCategoryFragmentAdapter

class MatchTopCategoryFragment : BaseFragment<MtUiTopCategoryBinding>() {

    private val pagerAdapter by lazy {
        MatchCategoryFragmentAdapter(childFragmentManager)
    }

    /**
     * Must be assigned before `initView`; later reassignment adds no pages. Page positions follow
     * this list's order, which the event lookup relies on.
     */
    var categoryList: List<MatchChildChannelBean> = ArrayList()

    private val categoryId by lazy {
        // Falls back to 0 when the fragment was built without `newInstance` arguments.
        arguments?.getInt("categoryId") ?: 0
    }

    companion object {
        fun newInstance(categoryId: Int): MatchTopCategoryFragment =
            MatchTopCategoryFragment().apply {
                arguments = Bundle().apply { putInt("categoryId", categoryId) }
            }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MtUiTopCategoryBinding =
        MtUiTopCategoryBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.ivCategoryManager.setOnClickListener {
            FastCategorySelectActivity.startFastCategoryChange(
                requireActivity(),
                categoryId,
                categoryList as java.util.ArrayList<MatchChildChannelBean>
            )
        }
        binding.viewPager.adapter = pagerAdapter
        binding.tlChannel.setupViewpager(binding.viewPager)
        updateCategory(categoryList)

        registerFastChangeEvent()
    }

    private fun updateCategory(categoryList: List<MatchChildChannelBean>) {
        // Titles are read by position from this list, so tab n is titled after the nth fragment
        // added below.
        pagerAdapter.getFragmentTitle { position -> categoryList[position].tournamentName }
        categoryList.forEach { bean ->
            pagerAdapter.addFragment(MatchChannelListFragment.newInstance(categoryId, bean))
        }
        pagerAdapter.notifyDataSetChanged()
        // Runs after the adapter refresh so the tab strip is rebuilt against the new page count.
        binding.tlChannel.resetTableLayout()
    }

    // Moves the pager to the tournament picked in the fast category selector
    private fun registerFastChangeEvent() {
        LiveEventBus.get(FastChangeCategoryEvent::class.java).observe(this) {
            // Other category fragments may observe the same event type, so events for another
            // `categoryId` are dropped.
            if (it.categoryId != categoryId) return@observe
            // Stays -1 when no tournament matches; otherwise the last match wins. For example,
            // with tournaments [A, B, C] and an event for C, index becomes 2.
            var index = -1
            categoryList.forEachIndexed { position, bean ->
                if (bean.tournamentId == it.tournamentId)
                    index = position
            }
            // Skips the assignment when no match was found or that page is already shown.
            if (index >= 0 && index != binding.viewPager.currentItem) {
                binding.viewPager.currentItem = index
            }
        }
    }

    /**
     * Forwards the tap refresh to the visible page; every page added in `updateCategory` is a
     * `MatchChannelListFragment`.
     */
    override fun onTapRefresh() {
        (pagerAdapter.fragments[binding.viewPager.currentItem] as MatchChannelListFragment).onTapRefresh()
    }

}
