/*
 * Hosts a row of sports category chips above a view pager, and keeps the chosen chip, the visible
 * page and the header background in step. The category list is loaded by MatchCategoryViewModel
 * once the fragment first becomes visible. For each category, one chip and one
 * MatchTopCategoryFragment are added in the same order, so a chip's index in the row equals its
 * pager position. Chip taps and page swipes both go through setSelectCategory, and
 * currentSelectPager and currentCategoryCode are the state they share.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.match.R
import com.zenderix.sport.match.cos.getTopCategoryBackground
import com.zenderix.sport.match.databinding.MtUiMatchMainBinding
import com.zenderix.sport.match.model.MatchCategoryViewModel
import com.zenderix.sport.match.view.TopChannelItemView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = RouterPath.MATCH_MAIN)
class MatchMainFragment : BaseFragment<MtUiMatchMainBinding>() {

    /**
     * Starts at -1 so that the first setSelectCategory(0) after loading is not skipped by the
     * equality check.
     */
    private var currentSelectPager = -1
    /**
     * Code of the selected category; updateCategoryBg reads it to pick the header background.
     */
    internal var currentCategoryCode = ""

    private val vm by lazy {
        ViewModelProvider(this)[MatchCategoryViewModel::class.java]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = MtUiMatchMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initCategoryUi()
    }

    override fun firstVisible() {
        bindCategory()
    }

    /**
     * 栏目
     */
    private fun initCategoryUi() {
        binding.viewPager.adapter = pagerAdapter

        // Swipes and programmatic setCurrentItem calls both arrive here as the new page position.
        binding.viewPager.pageChangeAsFlow()
            .onEach { setSelectCategory(it) }
            .launchIn(lifecycleScope)

        // Tapping the empty or error text retries the category request.
        binding.tvEmpty.setOnClickListener {
            vm.getCategory()
        }
    }

    private fun bindCategory() {

        // The state values are 0 for loading, 1 for content and 2 for empty or error; see
        // setCategoryPageState.
        vm.categoryNetStateData.observe(this) {
            setCategoryPageState(it)
        }

        vm.categoryResultData.observe(this) {
            if (it?.isNotEmpty().orFalse()) {
                // Only the chip row is cleared here; fragments are appended to pagerAdapter below.
                binding.wlTopCategory.removeAllViews()

                it?.forEach { channelBean ->
                    val channelView =
                        TopChannelItemView.newInstance(requireContext()) { channelView ->
                            currentCategoryCode = channelView.categoryBean?.categoryCode.orEmpty()
                            // A tap sets the category code first, so the background update inside
                            // setSelectCategory uses the tapped chip's code.
                            setSelectCategory(channelView)
                        }
                    channelView.setChannelBean(channelBean)
                    binding.wlTopCategory.addView(channelView)
                    pagerAdapter
                        .addFragment(
                            MatchTopCategoryFragment.newInstance(channelBean.id)
                                .apply {
                                    categoryList =
                                        channelBean.sportsTournament ?: mutableListOf()
                                })
                }
                pagerAdapter.notifyDataSetChanged()
                // With currentSelectPager still at -1 this marks chip 0 and sets its code; a later
                // reload where page 0 is already current returns early.
                setSelectCategory(0)
            } else {
                // An empty or null list shows the "no data" icon and text rather than the network
                // error.
                setCategoryPageState(2, false)
            }
        }
        vm.getCategory()
    }

    /**
     * For a tap on chip 2 while page 0 is showing, currentSelectPager becomes 2 and the pager
     * moves. The page-change flow then calls setSelectCategory(2), which returns at once because
     * the index already matches. Every chip's selected state is refreshed, even when the tapped
     * chip was already current.
     */
    private fun setSelectCategory(channelView: View) {
        binding.wlTopCategory.children.forEachIndexed { index, view ->
            if (channelView == view && currentSelectPager != index) {
                currentSelectPager = index
                binding.viewPager.setCurrentItem(currentSelectPager)
            }
            (view as? TopChannelItemView)?.setChannelSelect(channelView == view)
        }
        updateCategoryBg()
    }

    /**
     * Handles swipes: it marks the chip at this position and copies its category code, which the
     * tap path sets before it gets here.
     */
    private fun setSelectCategory(position: Int) {
        if (currentSelectPager == position) {
            return
        }
        currentSelectPager = position
        binding.wlTopCategory.children.forEachIndexed { index, view ->
            (view as? TopChannelItemView)?.apply {
                setChannelSelect(index == position)
                if (index == position) {
                    currentCategoryCode = categoryBean?.categoryCode.orEmpty()
                }
            }
        }
        updateCategoryBg()
    }

    private fun updateCategoryBg() {
        binding.vChannelBg.setBackgroundResource(getTopCategoryBackground(currentCategoryCode))
    }

    private fun setEmptyView(isNetError: Boolean) {
        binding.tvEmpty.setDrawableTop(
            if (isNetError) R.mipmap.lkr_ic_error_network else R.mipmap.lkr_ic_empty_comment,
            10.getDp()
        )
        binding.tvEmpty.text =
            if (isNetError) com.briravia.app.component.dsl.getString(R.string.lkr_net_error)
            else com.briravia.app.component.dsl.getString(R.string.lkr_empty_data)
    }


    private fun setCategoryPageState(
        state: Int,
        isNetError: Boolean = true
    ) {
        // Values other than 0, 1 and 2 change nothing.
        when (state) {
            0 -> {
                binding.gMatchCategory.gone()
                binding.pbLoad.show()
                binding.tvEmpty.gone()
            }
            1 -> {
                binding.gMatchCategory.show()
                binding.pbLoad.gone()
                binding.tvEmpty.gone()
            }
            2 -> {
                binding.gMatchCategory.gone()
                binding.pbLoad.gone()
                setEmptyView(isNetError)
                binding.tvEmpty.show()
            }
        }

    }


    /**
     * 刷新当前选中的栏目页面
     */
    override fun onTapRefresh() {
        // The range check covers -1 before any selection and any index beyond the pages added so
        // far.
        if (currentSelectPager in 0 until pagerAdapter.fragments.size) {
            (pagerAdapter.fragments[currentSelectPager] as BaseFragment<*>).onTapRefresh()
        }
    }

    /**
     * Created on first access from initCategoryUi, with childFragmentManager so the pages are
     * owned by this fragment.
     */
    private val pagerAdapter by lazy {
        ViewpagerCommonFragmentAdapter<BaseFragment<*>>(childFragmentManager)
    }
}
