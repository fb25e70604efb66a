/*
 * Screen that lists paged transaction records. The base list activity calls getModelData with a
 * page number, and the view model loads that page. Results arrive through transactionLiveData and
 * go to the adapter helper, which shows the list, the empty view or the error view.
 */
package com.zenderix.sport.recharge.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.view.CommonEmptyView
import com.zenderix.sport.recharge.R
import com.zenderix.sport.recharge.databinding.ReActivityRechargeFlowBinding
import com.zenderix.sport.recharge.model.TransactionViewModel

class RechargeDetailActivity : BaseListActivity<ReActivityRechargeFlowBinding, MultiItemBo>() {

    override fun getViewBinding() = ReActivityRechargeFlowBinding.inflate(layoutInflater)

    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    private val vm: TransactionViewModel by lazy {
        ViewModelProvider(this).get(TransactionViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        adapterHelper.emptyView = CommonEmptyView.create(this).also {
            it.setEmptyView(R.mipmap.lkr_common_empty,com.briravia.app.component.dsl.getString(R.string.lkr_empty_data))
        }

        // Uses the network-error image, but the same text as the empty view.
        adapterHelper.errorView = CommonEmptyView.create(this).also {
            it.setEmptyView(R.mipmap.lkr_ic_error_network,com.briravia.app.component.dsl.getString(R.string.lkr_empty_data))
        }

        binding.tvNavBack.setOnClickListener {
            onBackPressed()
        }

        // The observer is registered once here and tied to this activity's lifecycle, so results
        // are delivered only while the activity is active.
        bindTransaction()
    }

    override fun getModelData(page: Int) {
        vm.getRecord(page)
    }

    private fun bindTransaction() {
        vm.transactionLiveData.observe(this) {
            adapterHelper.bindNetListResult(it)
        }
    }
}
