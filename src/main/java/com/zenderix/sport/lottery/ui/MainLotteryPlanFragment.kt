/*
 * Shows a paged list of match plans for the planSaleType and subType taken from the arguments,
 * using the adapterHelper from BaseListFragment. Loading is not automatic: firstVisible asks for
 * the start page, and setSubType stops the running request, resets the helper, scrolls to the top
 * and reloads. Replies come through matchPlanLiveData; a success is bound by the helper, and a
 * failure shows a toast and switches to the error state. Empty and error views are full-size
 * copies of one layout, and tapping the error view loads again.
 */
package com.zenderix.sport.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.lifecycle.ViewModelProvider

import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.databinding.LkrViewCenterEmptyContentBinding
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoUiMainLotteryPlanBinding
import com.zenderix.sport.lottery.model.MatchPlanViewModel

import kotlinx.coroutines.Job

class MainLotteryPlanFragment : BaseListFragment<LoUiMainLotteryPlanBinding, MultiItemBo>() {

    private var vm: MatchPlanViewModel? = null
    /**
     * A missing bundle or key defaults to 1.
     */
    private val planSaleType: Int by lazy { arguments?.getInt("planSaleType", 1) ?: 1 }

    private var subType: Int = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoUiMainLotteryPlanBinding {
        return LoUiMainLotteryPlanBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterHelper.loadingLayoutId = R.layout.lo_view_match_plan_list_loading
        super.initView(savedInstanceState)
        val vEmpty = LkrViewCenterEmptyContentBinding.inflate(LayoutInflater.from(requireContext()))
        // The 280dp bottom padding lifts the text above the vertical centre of the full-size view.
        vEmpty.tvEmpty.setPadding(0, 0, 0, 280.dp.toInt())
        vEmpty.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        adapterHelper.emptyView = vEmpty.root
        val vError = LkrViewCenterEmptyContentBinding.inflate(LayoutInflater.from(requireContext()))
        vError.ivEmpty.setImageResource(R.mipmap.lkr_ic_error_network)
        vError.tvEmpty.text = com.briravia.app.component.dsl.getString(R.string.lkr_net_error)
        vError.tvEmpty.setPadding(0, 0, 0, 280.dp.toInt())
        vError.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        // Reloads from the start page, the same path as the first display.
        vError.root.setOnClickListener { firstVisible() }
        adapterHelper.errorView = vError.root

        adapterHelper.enableRefresh = false
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration(10.dp.toInt())
        adapterHelper.addBottomPaddingView(requireContext(), 55.dp.toInt())
        adapterHelper.setFooterOffset(35f)
        // Defaults to 0 and is replaced later by setSubType.
        subType = arguments?.getInt("subType", 0) ?: 0
    }

    private var requestJob: Job? = null

    override fun initFragmentData() {
        super.initFragmentData()
        vm = ViewModelProvider(this).get(MatchPlanViewModel::class.java)
        bindMatchPlan()
    }

    fun setSubType(subType: Int) {
        // Stops any in-flight request for the old subType before the list is reset and reloaded.
        cancelRequest()
        this.subType = subType
        adapterHelper.recyclerView.scrollToPosition(0)
        firstVisible()
    }

    private fun cancelRequest() {
        requestJob?.cancel()
        adapterHelper.reset()
    }

    override fun firstVisible() {
        this.getModelData(getLoadMoreStartPager())
    }

    override fun getModelData(page: Int) {
        // The returned job is kept so cancelRequest can stop it. Before initFragmentData sets vm,
        // no request is made and requestJob becomes null.
        requestJob = vm?.getMainMatchPlanList(page, planSaleType, subType)
    }

    /**
     * Returning false leaves the first load to firstVisible.
     */
    override fun isAutoLoadData(): Boolean {
        return false
    }

    private fun bindMatchPlan() {
        vm?.matchPlanLiveData?.observe(
            this
        ) {
            // A null emission counts as a failure and shows the error state.
            if (it?.isSuccess.orFalse())
                adapterHelper.bindNetListResult(it)
            else {
                // The message may be null when the emission itself is null.
                showErrorToast(it?.message)
                // 2: error state
                adapterHelper.setBindDataPageState(2)
            }
        }
    }

    companion object {
        fun newInstance(planSaleType: Int, subType: Int = 0): MainLotteryPlanFragment = MainLotteryPlanFragment().apply {
            val bd = Bundle()
            bd.putInt("planSaleType", planSaleType)
            bd.putInt("subType", subType)
            arguments = bd
        }
    }
}
