/*
 * Shows the tournaments of one category as tabs over a ViewPager of TournamentMatchFragment pages,
 * one page per tournament. setTournamentBean builds the first pages from a CategoryTournamentBean.
 * Tapping the select icon opens PublishTournamentSelectActivity, and a
 * LotteryTournamentSelectEvent for this category then either jumps to that tournament's page or
 * appends a new one. Tab titles are read by index from tournamentBean's sportsTournament list, so
 * that list and the adapter's pages must stay in the same order. setTournamentBean uses binding,
 * so it must run after the view exists.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.activity.PublishTournamentSelectActivity
import com.zenderix.sport.lottery.databinding.LoUiSelectMatchCategoryBinding
import com.zenderix.sport.lottery.model.bean.CategoryTournamentBean
import com.zenderix.sport.lottery.model.bean.LotteryTournamentSelectEvent

class SelectMatchCategoryFragment : BaseFragment<LoUiSelectMatchCategoryBinding>() {
    private var tournamentBean: CategoryTournamentBean? = null
    /**
     * Pages are only ever appended in this fragment, never removed or reordered.
     */
    private val vpAdapter by lazy {
        ViewpagerCommonFragmentAdapter<TournamentMatchFragment>(childFragmentManager)
    }
    /**
     * Falls back to 2 when there are no arguments or the key is missing.
     */
    private val categoryId by lazy {
        arguments?.getInt("categoryId", 2) ?: 2
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoUiSelectMatchCategoryBinding {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        return LoUiSelectMatchCategoryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.ivCategorySelect.setOnClickListener {
            PublishTournamentSelectActivity.start(requireContext(), categoryId)
        }
        registerSelectEvent()
    }

    fun setTournamentBean(tournamentBean: CategoryTournamentBean?) {
        this.tournamentBean = tournamentBean
        // A null bean or null tournament list adds no pages.
        tournamentBean?.sportsTournament?.forEach {
            vpAdapter.addFragment(TournamentMatchFragment.newInstance(categoryId, it.tournamentId))
        }
        // Title for page i is tournament i of the list, or "" when the bean or name is missing.
        vpAdapter.getFragmentTitle { index ->
            this@SelectMatchCategoryFragment.tournamentBean?.sportsTournament?.get(index)?.tournamentName ?: ""
        }
        binding.viewPager.adapter = vpAdapter
        binding.tlChannel.setupViewpager(binding.viewPager, 17f, 16f)
        binding.tlChannel.resetTableLayout()
    }

    private fun registerSelectEvent() {
        LiveEventBus.get(LotteryTournamentSelectEvent::class.java).observe(this) {
            // Events for other categories are ignored.
            if (it.tournament.categoryId == categoryId) {
                // An already-open tournament only switches page and returns, so no duplicate page
                // is added.
                vpAdapter.fragments.forEachIndexed { index, fragment ->
                    if (fragment.getCurrentTournamentId() == it.tournament.tournamentId) {
                        binding.viewPager.currentItem = index
                        return@observe
                    }
                }
                // Appending to the same list keeps the new page's title index in step; with a null
                // bean the new tab's title is "".
                tournamentBean?.sportsTournament?.add(it.tournament)
                vpAdapter.addFragment(
                    TournamentMatchFragment.newInstance(
                        categoryId,
                        it.tournament.tournamentId
                    )
                )
                vpAdapter.notifyDataSetChanged()
                binding.tlChannel.resetTableLayout()
                // With three pages, count is 3 and index 2, the page just added, is shown.
                binding.viewPager.currentItem = vpAdapter.count - 1
            }
        }
    }

    companion object {
        fun newInstance(categoryId: Int): SelectMatchCategoryFragment {
            return SelectMatchCategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                }
            }
        }
    }
}
