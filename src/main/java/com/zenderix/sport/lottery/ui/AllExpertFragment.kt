/*
 * Shows a paged list of experts for one channel, which is chosen by the markType argument. Each
 * page request goes through getModelData, which calls the matching ExpertRankingViewModel method.
 * Results come back on one of four LiveData streams, all observed in bindExpertResult. A success
 * hands the result to adapterHelper, and a failure sets page state 2.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.ExpertChannel
import com.zenderix.sport.lottery.databinding.LoUiMainLotteryPlanBinding
import com.zenderix.sport.lottery.model.ExpertRankingViewModel

/**
 * Create through newInstance, so the arguments Bundle is always set.
 */
class AllExpertFragment : BaseListFragment<LoUiMainLotteryPlanBinding, MultiItemBo>() {

    companion object {
        fun newInstance(markType: Int, period: Int = 7) =
            AllExpertFragment().apply {
                arguments = Bundle().apply {
                    putInt("markType", markType)
                    putInt("period", period)
                }
            }
    }

    /**
     * Falls back to ExpertChannel.ALL.position when there is no arguments Bundle or the key is
     * absent, so the fragment then lists all experts.
     */
    private val markType: Int by lazy {
        arguments?.getInt("markType", ExpertChannel.ALL.position) ?: ExpertChannel.ALL.position
    }

    private val period: Int by lazy {
        // Defaults to 7, and only the HIT_MARK channel passes it to the view model.
        arguments?.getInt("period", 7) ?: 7
    }

    private val vm: ExpertRankingViewModel by lazy {
        // Scoped to this fragment, so each instance of AllExpertFragment owns its own view model
        // and LiveData.
        ViewModelProvider(this)[ExpertRankingViewModel::class.java]
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiMainLotteryPlanBinding {
        return LoUiMainLotteryPlanBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.loadingLayoutId = R.layout.lo_view_ranking_expert_list_loading
        super.initView(savedInstanceState)

        // Any decorations already on the list are removed, leaving a single 5dp top gap.
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration(5.dp.toInt())

        val emptyView = CommonEmptyView.create(requireContext())
        emptyView.setEmptyView(
            R.mipmap.lkr_common_empty,
            com.briravia.app.component.dsl.getString(R.string.lkr_empty_data),
            150.dp.toInt()
        )
        // The same view serves as both error view and empty view, so a failed load looks the same
        // as an empty list.
        adapterHelper.errorView = emptyView
        adapterHelper.emptyView = emptyView

        // Observers are bound to this fragment's lifecycle and are registered once per initView
        // call.
        bindExpertResult()
    }

    override fun getModelData(page: Int) {
        // A markType that matches none of the four channel positions sends no request, so the list
        // gets no result for that page.
        when (markType) {
            ExpertChannel.ALL.position -> vm.getAllExpert(page)
            ExpertChannel.RED_MARK.position -> vm.getRedMarkExpert(page)
            ExpertChannel.HIT_MARK.position -> vm.getHitMarkExpert(period, page)
            ExpertChannel.SUBSCRIBE.position -> vm.getSubscribeExpert(page)
        }
    }

    private fun bindExpertResult() {
        vm.subscribeExpertLiveData.observe(this) {
            // State 1 binds the result and state 2 marks the page as failed. Any other state is
            // ignored and leaves the list unchanged.
            if (it.state == 1) {
                adapterHelper.bindNetListResult(it.result)
            } else if (it.state == 2) {
                adapterHelper.setBindDataPageState(2)
            }
        }
        vm.expertListLiveData.observe(this) {
            // This stream uses a success flag instead of a state code, and every case where the
            // check is not true takes the failure branch.
            if (it?.success.orFalse()) {
                adapterHelper.bindNetListResult(it?.netResult)
            } else {
                adapterHelper.setBindDataPageState(2)
            }
        }
        vm.redMarkExpertLiveData.observe(this) {
            if (it.state == 1) {
                adapterHelper.bindNetListResult(it.result)
            } else if (it.state == 2) {
                adapterHelper.setBindDataPageState(2)
            }
        }
        vm.hitMarkExpertLiveData.observe(this) {
            if (it.state == 1) {
                adapterHelper.bindNetListResult(it.result)
            } else if (it.state == 2) {
                adapterHelper.setBindDataPageState(2)
            }
        }
    }

}
