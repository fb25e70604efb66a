/*
 * Holds one tab per tournament of a sport category, each tab being an AllTournamentMatchFragment
 * inside a view pager. initCategoryMatch picks basketball or football tournaments from categoryId.
 * For each tournament it adds the tab fragment and appends its title to channels, so position i
 * gives both fragment and title. A SelectTournamentEvent on the event bus for the same category
 * stores the chosen ids and pushes them to every tab fragment.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.cos.BasketballTournament
import com.zenderix.sport.lottery.cos.FootballTournament
import com.zenderix.sport.lottery.databinding.LoUiAllMatchCategoryBinding
import com.zenderix.sport.lottery.model.bean.SelectTournamentEvent

/**
 * Callers use newInstance, so categoryId is always stored in arguments; the public constructor
 * is kept for the system to re-create the fragment.
 */
class AllMatchCategoryFragment : BaseFragment<LoUiAllMatchCategoryBinding>() {

    companion object {
        fun newInstance(categoryId: Int) =
            AllMatchCategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                }
            }
    }

    private val vpAdapter: ViewpagerCommonFragmentAdapter<AllTournamentMatchFragment> by lazy {
        ViewpagerCommonFragmentAdapter(childFragmentManager)
    }
    private val categoryId: Int by lazy {
        // Defaults to 2, which takes the football branch in initCategoryMatch.
        arguments?.getInt("categoryId", 2) ?: 2
    }

    /**
     * Titles are kept in the same order as the fragments added to vpAdapter, and the title lambda
     * indexes this list by page position.
     */
    private val channels = mutableListOf<String>()

    /**
     * Last tournament id list received for this category. It stays null until a matching event
     * arrives.
     */
    var selectTournamentIds: ArrayList<Int>? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiAllMatchCategoryBinding {
        return LoUiAllMatchCategoryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initCategoryMatch()
        registerSelectEvent()
    }

    private fun registerSelectEvent() {
        // The observer is tied to this fragment's lifecycle. Events whose categoryId differs from
        // this fragment's are ignored.
        LiveEventBus.get(SelectTournamentEvent::class.java).observe(
            this,
            { event ->
                event?.let {
                    if (categoryId == event.categoryId) {
                        selectTournamentIds = event.ids
                        // Every tab fragment gets the same list, including pages not on screen,
                        // and a null ids value is passed through unchanged.
                        vpAdapter.fragments.forEach {
                            it.setTournamentIds(selectTournamentIds)
                        }
                    }
                }
            })
    }

    private fun initCategoryMatch() {
        // Category 1 is basketball; any other category shows football tournaments
        if (categoryId == 1) {
            // The limit equals the tab count, so a category with 5 tournaments keeps all 5 pages
            // alive instead of re-creating them on swipe.
            binding.viewPager.offscreenPageLimit = BasketballTournament.values().size
            BasketballTournament.values().forEach {
                channels.add(it.typeName)
                vpAdapter.addFragment(AllTournamentMatchFragment.newInstance(categoryId, it.type))
            }
        } else {
            binding.viewPager.offscreenPageLimit = FootballTournament.values().size
            FootballTournament.values().forEach {
                channels.add(it.typeName)
                vpAdapter.addFragment(AllTournamentMatchFragment.newInstance(categoryId, it.type))
            }
        }
        // Maps a page position to its title, so position 0 gets the first tournament's typeName.
        vpAdapter.getFragmentTitle {
            channels[it]
        }
        binding.viewPager.adapter = vpAdapter
        // The adapter is set before the tab layout is linked, so the tabs can read the page
        // titles.
        binding.tlChannel.setupViewpager(
            binding.viewPager,
            17f,
            15f
        )
        binding.tlChannel.resetTableLayout()
    }
}
