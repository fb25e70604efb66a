/*
 * Builds the lottery home screen: a header with banner, alerts and a recommended match, above
 * three plan pages in a pager that are switched by tabs or swipes. getHeaderData asks
 * MainViewModel for the three header sources, and the observers set up in bindLotteryMainHeader
 * push each result into the header view. Pull-to-refresh reloads the header, the header view
 * itself and the visible plan page. The lottery type picked in the popup is kept in
 * currentPlanLotteryType and pushed to every page. Collapsing the app bar switches the toolbar and
 * status bar styling.
 */
package com.zenderix.sport.lottery.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.pageChangeAsFlow
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.cos.EmLotteryType
import com.zenderix.sport.lottery.cos.getLotteryTypeName
import com.zenderix.sport.lottery.databinding.LoUiLotteryMainBinding
import com.zenderix.sport.lottery.model.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@Route(path = RouterPath.LOTTERY_MAIN)
class LotteryMainFragment : BaseFragment<LoUiLotteryMainBinding>() {

    /**
     * Scoped to this fragment, so the header observers and the refresh calls share one
     * MainViewModel instance.
     */
    private val vm: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoUiLotteryMainBinding {
        return LoUiLotteryMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        registerAppBarChangeListener()
        // The refresh spinner only stops when the recommended-match observer calls finishRefresh.
        // Banner or alert results arriving first do not end it.
        binding.refreshLayout.setOnRefreshListener {
            getHeaderData()
            binding.lotteryHeader.root.onRefresh()
            (vpAdapter.fragments[binding.mViewPager.currentItem] as MainLotteryPlanFragment).firstVisible()
        }
        // A limit of three pages on each side covers all three pages, so every plan page stays
        // alive. This is what lets the type filter reach pages that are not visible.
        binding.mViewPager.offscreenPageLimit = 3
        binding.mViewPager.adapter = vpAdapter
        binding.lotteryHeader.root.initExpertView(childFragmentManager)
        // Swipes feed the new page index back into setCurrentPlanChannel, so the tab highlighting
        // follows the pager.
        binding.mViewPager.pageChangeAsFlow().onEach {
            setCurrentPlanChannel(it)
        }.launchIn(lifecycleScope)
        // Opens on index 1, the hit-plan tab, which holds the page built with newInstance(2).
        setCurrentPlanChannel(1)

        binding.tvHotSale.setOnClickListener {
            setCurrentPlanChannel(0)
        }
        binding.tvHitPlan.setOnClickListener {
            setCurrentPlanChannel(1)
        }
        binding.tvFreePlan.setOnClickListener {
            setCurrentPlanChannel(2)
        }

        // The popup is anchored under the tapped view. It is given the current type so it can show
        // the existing choice.
        binding.tvMorePlan.setOnClickListener { positionView ->
                XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .atView(positionView)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(
                    SelectLotteryTypeDialog(requireContext(), currentPlanLotteryType) { lotteryType ->
                        currentPlanLotteryType = lotteryType
                        binding.tvMorePlan.text = getLotteryTypeName(lotteryType)
                        // Every page gets the new type, not just the visible one. All three are
                        // therefore filtered the same way when the user swipes.
                        vpAdapter.fragments.forEach { fragment ->
                            (fragment as MainLotteryPlanFragment).setSubType(lotteryType)
                        }
                    }
                ).show()
        }

    }

    private var currentSelect = -1;


    /**
     * Starts as EmLotteryType.ALL. It is updated only by the popup callback.
     */
    var currentPlanLotteryType = EmLotteryType.ALL.type


    /**
     * AppBarLayout动画回调
     */
    private fun registerAppBarChangeListener() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = binding.appBarLayout.totalScrollRange
            // The bar is fully collapsed when the offset reaches the scroll range. For example,
            // with a range of 300 an offset of -300 gives a white toolbar, a dark status bar and a
            // visible channel background. Any other offset, such as -120, restores the transparent
            // style.
            binding.gChannelBg.visibility = if (abs(verticalOffset) == totalScrollRange) {
                binding.toolbar.setBackgroundColor(Color.WHITE)
                (requireActivity() as? BaseBindingActivity<*>)?.enableStatusBarDarkModel(true)
                View.VISIBLE
            } else {
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                (requireActivity() as? BaseBindingActivity<*>)?.enableStatusBarDarkModel(false)
                View.GONE
            }
        }
    }

    /**
     * 3个子Fragment
     */
    internal val vpAdapter: ViewpagerCommonFragmentAdapter<MainLotteryPlanFragment> by lazy {
        // Pager index i holds newInstance(i + 1), so tabs 0, 1 and 2 map to plan pages 1, 2 and 3.
        ViewpagerCommonFragmentAdapter<MainLotteryPlanFragment>(childFragmentManager).apply {
            addFragment(MainLotteryPlanFragment.newInstance(1))
            addFragment(MainLotteryPlanFragment.newInstance(2))
            addFragment(MainLotteryPlanFragment.newInstance(3))
        }
    }

    override fun initFragmentData() {
        bindLotteryMainHeader()
    }

    private fun getHeaderData() {
        vm.getLotteryMainBanner()
        vm.getLotteryAlerts()
        vm.getRecommendMatch()
    }

    override fun firstVisible() {
        getHeaderData()
    }

    override fun onTapRefresh() {
        super.onTapRefresh()
        // autoRefresh runs the listener set in initView, so a tap refresh follows the same path as
        // a pull.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Moves the pager, then styles the three tabs. The selected tab becomes bold at 15sp and the
     * others are plain at 13sp.
     */
    private fun setCurrentPlanChannel(position: Int) {
        if (currentSelect == position) return
        binding.mViewPager.currentItem = position
        binding.tvHotSale.apply {
            isSelected = position == 0
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 15f else 13f)
        }
        binding.tvHitPlan.apply {
            isSelected = position == 1
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 15f else 13f)
        }
        binding.tvFreePlan.apply {
            isSelected = position == 2
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 15f else 13f)
        }
    }

    private fun bindLotteryMainHeader() {
        with(vm) {
            bannerLiveData.observe(this@LotteryMainFragment) {
                // Only a successful, non-empty banner result reaches the header. A failed or empty
                // one leaves the previous banners in place.
                if (it?.isSuccess.orFalse() && it?.data?.isNotEmpty().orFalse()) {
                    it?.data?.let { data ->
                        binding.lotteryHeader.root.setBannerData(data)
                    }
                }
            }
            alertsLiveData.observe(this@LotteryMainFragment) {
                if (it?.isSuccess.orFalse() && it?.data?.isNotEmpty().orFalse()) {
                    binding.lotteryHeader.root.setAlerts(it?.data ?: mutableListOf())
                }
            }
            // Runs on every result, even null or failed ones. The header then gets null data and
            // the refresh still ends.
            recommendMathLiveData.observe(this@LotteryMainFragment) {
                binding.lotteryHeader.root.setRecommendMatch(it?.data)
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the header view release its own resources along with this fragment.
        binding.lotteryHeader.root.onDestroy()
    }
}
