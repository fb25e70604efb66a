/*
 * Shows a paged list of lottery plans for one match within one category, loaded from
 * MatchDetailViewModel. BaseListFragment calls getModelData for each page, which passes both ids
 * and the page number to the view model. Results come back through matchPlanLiveData and are
 * handed to adapterHelper, which owns the list, loading, empty and error states. newInstance
 * writes both ids into the arguments that the lazy fields read.
 */
package com.zenderix.sport.match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtUiMatchDetailChannelBinding
import com.zenderix.sport.match.model.MatchDetailViewModel

/**
 * Instances should come from newInstance, which always puts both ids in the arguments; the no-arg
 * constructor is public so the system can recreate the fragment.
 */
class MatchPlanFragment :
    BaseListFragment<MtUiMatchDetailChannelBinding, MultiItemBo>() {

    /**
     * A missing bundle or missing key gives 0; the keys must match the ones written in
     * newInstance.
     */
    private val categoryId by lazy { arguments?.getInt("categoryId", 0) ?: 0 }
    private val matchId by lazy { arguments?.getInt("matchId", 0) ?: 0 }

    private val vm by lazy {
        ViewModelProvider(this)[MatchDetailViewModel::class.java]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = MtUiMatchDetailChannelBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        //骨架屏
        adapterHelper.loadingLayoutId = R.layout.mt_view_match_plan_list_loading
        // The skeleton layout is assigned before super.initView, so it is already set whenever the
        // base setup runs.
        super.initView(savedInstanceState)

        // Existing decorations are cleared first, so only the 10dp top spacing added next remains.
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration(10.getDp().toInt())

        bindLotteryPlan()

        val errorView = CommonEmptyView.create(requireContext())
        errorView.setEmptyView(
            R.mipmap.lkr_common_empty,
            com.briravia.app.component.dsl.getString(R.string.lkr_empty_data),
            100.getDp().toInt()
        )
        adapterHelper.errorView = errorView
        // One view is used for both the error and the empty state, so a failure looks the same as
        // an empty list.
        adapterHelper.emptyView = errorView
    }

    override fun getModelData(page: Int) {
        // Each page request carries the same category and match ids, and only the page number
        // changes.
        vm.getMatchLotteryPlan(categoryId, matchId, page)
    }

    private fun bindLotteryPlan() {
        vm.matchPlanLiveData.observe(this) {
            if (it.success) {
                adapterHelper.bindNetListResult(it.netResult)
            } else {
                // On failure the user gets a toast, and the list is moved to state 2, its error
                // state.
                showErrorToast(it.errorMsg)
                adapterHelper.setBindDataPageState(2)
            }
        }
    }

    companion object {

        fun newInstance(
            categoryId: Int,
            matchId: Int,
        ): MatchPlanFragment {
            val fragment = MatchPlanFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putInt("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
