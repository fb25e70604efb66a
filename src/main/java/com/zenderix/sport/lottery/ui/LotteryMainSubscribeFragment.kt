/*
 * Shows a short grid of expert entries for one of three channels chosen by the markType argument,
 * switching between a shimmer skeleton, an empty view and the grid. initFragmentData attaches
 * observers to the view model's three expert LiveData, and firstVisible sets a flag and makes the
 * first request. Later resumes and tap-refreshes request again only once that flag is set. Each
 * emission sets the page state from its state field, and state 1 fills the grid or falls back to
 * the empty state when the list has no entries.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.core.router.launchExpertWareHouse
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.minus
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.plus
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.databinding.LoSkeletonLotteryMainExpertLoadingBinding
import com.zenderix.sport.lottery.databinding.LoUiHeaderChannelSubscribeBinding
import com.zenderix.sport.lottery.databinding.LoViewHeaderEmptyExpertBinding
import com.zenderix.sport.lottery.databinding.LoViewHeaderEmptyReadHitExpertBinding
import com.zenderix.sport.lottery.model.ExpertRankingViewModel
import com.zenderix.sport.lottery.model.bean.BaseExpertMarkBean
import com.zenderix.sport.lottery.view.ExpertGridItemView

/**
 * Build through newInstance so the markType argument is always set.
 */
class LotteryMainSubscribeFragment : BaseFragment<LoUiHeaderChannelSubscribeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiHeaderChannelSubscribeBinding {
        return LoUiHeaderChannelSubscribeBinding.inflate(layoutInflater)
    }

    /**
     * Skeleton shown while loading; built on first use and reused on every later state change.
     */
    private val loadingView: ShimmerFrameLayout by lazy {
        LoSkeletonLotteryMainExpertLoadingBinding.inflate(LayoutInflater.from(requireContext())).root
    }

    private val emptyView by lazy {
        // The subscribe channel gets an empty view whose button opens the expert warehouse. Both
        // other channels share one layout, whose text is one fixed string for HIT_MARK and another
        // for any other value.
        val root = if (markType == ExpertChannel.SUBSCRIBE.position) {
            LoViewHeaderEmptyExpertBinding.inflate(LayoutInflater.from(requireContext())).apply {
                tvShowExpert.setOnClickListener {
                    launchExpertWareHouse()
                }
            }.root
        } else {
            LoViewHeaderEmptyReadHitExpertBinding.inflate(LayoutInflater.from(requireContext())).apply {
                tvEmpty.text =
                    if (markType == ExpertChannel.HIT_MARK.position)
                        "\u6682\u65e0\u547d\u4e2d\u4e13\u5bb6"
                    else
                        "\u6682\u65e0\u8fde\u7ea2\u4e13\u5bb6"
            }.root
        }
        return@lazy root
    }

    private val vm: ExpertRankingViewModel by lazy { ViewModelProvider(this).get(ExpertRankingViewModel::class.java) }

    /**
     * A missing bundle or key falls back to the subscribe channel, so a fragment built without
     * newInstance behaves as the subscribe page.
     */
    private val markType by lazy { arguments?.getInt("markType", ExpertChannel.SUBSCRIBE.position) ?: ExpertChannel.SUBSCRIBE.position }

    /**
     * Stays false until firstVisible runs, so an onResume or tap-refresh before that makes no
     * request.
     */
    private var isFirstVisible: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initFragmentData() {
        super.initFragmentData()
        bindExpertResult()
    }

    override fun firstVisible() {
        isFirstVisible = true
        getExpertList()
    }

    override fun onTapRefresh() {
        if (isFirstVisible)
            getExpertList()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible)
            getExpertList()
    }

    /**
     * Only one request is sent, chosen by channel; a markType matching none of the three sends
     * nothing. All three pass 1 and 5, and the hit channel also passes a leading 7.
     */
    private fun getExpertList() {
        if (markType == ExpertChannel.SUBSCRIBE.position) {
            vm.getSubscribeExpert(1, 5)
        } else if (markType == ExpertChannel.RED_MARK.position)
            vm.getRedMarkExpert(1, 5)
        else if (markType == ExpertChannel.HIT_MARK.position) {
            vm.getHitMarkExpert(7, 1, 5)
        }
    }

    private fun bindExpertList(result: NetResult<NetListBean<out BaseExpertMarkBean>?>?) {
        // Clears the old entries first, so each refresh on resume replaces the grid instead of
        // adding to it.
        binding.gExpert.removeAllViews()
        // orFalse turns a null result, data or list into false, so any of these ends in the empty
        // state, like an empty list.
        if (result?.data?.list?.isNotEmpty().orFalse()) {
            result?.data?.list?.forEach {
                binding.gExpert.addView(ExpertGridItemView.newInstance(requireContext()).apply { setExpertMark(it) })
            }
        } else {
            setSubscribePageState(2)
        }
    }

    private fun bindExpertResult() {
        // The three observers share one body. Only the LiveData matching this channel's request
        // should emit, but any emission updates this page.
        vm.subscribeExpertLiveData.observe(this) {
            // A null emission or state maps to 0, the loading state.
            setSubscribePageState(it?.state ?: 0)
            if (1 == it.state)
                bindExpertList(it.result)
        }

        vm.redMarkExpertLiveData.observe(this) {
            setSubscribePageState(it?.state ?: 0)
            if (1 == it.state)
                bindExpertList(it.result)
        }

        vm.hitMarkExpertLiveData.observe(this) {
            setSubscribePageState(it?.state ?: 0)
            if (1 == it.state)
                bindExpertList(it.result)
        }

    }

    /**
     * States: 0 loading, 1 loaded, 2 empty. Any other value leaves the views unchanged.
     */
    private fun setSubscribePageState(state: Int) {
        when (state) {
            // loading
            0 -> {
                binding.root.apply {
                    plus(loadingView)
                    minus(emptyView)
                    binding.gExpert.gone()
                }
            }

            // loaded
            1 -> {
                binding.root.apply {
                    minus(loadingView)
                    minus(emptyView)
                    binding.gExpert.show()
                }
            }

            // empty
            2 -> {
                binding.root.apply {
                    plus(emptyView)
                    minus(loadingView)
                    binding.gExpert.gone()
                }
            }
        }
    }

    companion object {
        /**
         * Stores markType in the arguments bundle, the only place the lazy markType reads it from.
         */
        fun newInstance(markType: Int): LotteryMainSubscribeFragment = LotteryMainSubscribeFragment().apply {
            val bd = Bundle()
            bd.putInt("markType", markType)
            arguments = bd
        }
    }
}
