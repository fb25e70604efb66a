/*
 * Hosts the search results as four ViewPager pages, for all, post, topic and user, and keeps a
 * SearchChannelView tab strip in step with them. A tab tap moves the pager, and a swipe updates
 * the selected tab; both paths hide the keyboard first. Each result page gets a callback that lets
 * it switch the visible page. resetSearchResult jumps back to the first page and cancels every
 * page's running search, and initView calls it once the views are wired.
 */
package com.zenderix.sport.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.hideKeyboard
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.search.databinding.ScUiSearchChannelBinding
import com.zenderix.sport.search.widget.SearchChannelView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchChannelFragment :
    BaseFragment<ScUiSearchChannelBinding>() {

    companion object {
        private const val TAG = "SearchChannelFragment"

        fun newInstance(): SearchChannelFragment {
            return SearchChannelFragment()
        }
    }

    /**
     * Created lazily on first access in initView, so childFragmentManager is only used once the
     * view exists.
     */
    private val resultAdapter by lazy {
        ViewpagerCommonFragmentAdapter<SearchResultFragment>(childFragmentManager).apply {
            // Page order fixes the positions: "all"=0, "post"=1, "topic"=2, "user"=3. The callback
            // lets, for example, the "all" page call setCurrentResultPosition(1) to open the post
            // page.
            addFragment(SearchResultFragment.newInstance("all", ::setCurrentResultPosition))
            addFragment(SearchResultFragment.newInstance("post", ::setCurrentResultPosition))
            addFragment(SearchResultFragment.newInstance("topic", ::setCurrentResultPosition))
            addFragment(SearchResultFragment.newInstance("user", ::setCurrentResultPosition))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.includeSearchChannel.searchChannelView.setSearchChannelChangeListener(object : SearchChannelView.OnSearchChannelChangeListener {
            override fun onSearchChannelChange(position: Int) {
                hideKeyboard()
                // Passing false switches pages at once, without a smooth scroll through the pages
                // in between.
                binding.vpSearchResult.setCurrentItem(position, false)
            }
        })

        // The limit is set to the page count, four here, so every result page stays alive and
        // keeps its results while the user moves between pages.
        binding.vpSearchResult.offscreenPageLimit = resultAdapter.count
        binding.vpSearchResult.adapter = resultAdapter
        // Collected in lifecycleScope, so it syncs the tab strip with swipes until that scope is
        // cancelled.
        binding.vpSearchResult.pageChangeAsFlow().onEach {
            hideKeyboard()
            binding.includeSearchChannel.searchChannelView.setSelectPosition(it)
        }.launchIn(lifecycleScope)

        resetSearchResult()
    }

    /**
     * Updates the tab strip and the pager together so the two never show different positions.
     */
    private fun setCurrentResultPosition(position: Int) {
        binding.includeSearchChannel.searchChannelView.setSelectPosition(position)
        binding.vpSearchResult.setCurrentItem(position, false)
    }

    /**
     * Public so the owning screen can clear results, for example when a new search starts. Every
     * page cancels its job, not only the visible one.
     */
    fun resetSearchResult() {
        setCurrentResultPosition(0)
        resultAdapter.fragments.forEach {
            it.cancelSearchJob()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScUiSearchChannelBinding.inflate(layoutInflater)
}
