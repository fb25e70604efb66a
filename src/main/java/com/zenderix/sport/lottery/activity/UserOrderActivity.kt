/*
 * Shows the user's paged list of lottery orders. The base list activity calls getModelData with a
 * page number, and the view model fetches that page. Results come back through
 * userOrderListLiveData, which is observed in bindUserOrder. A successful result is handed to the
 * adapter helper, and a failed one shows its message as a toast.
 */
package com.zenderix.sport.lottery.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.addTopAndBottomDecoration
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.string
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.CommonEmptyView
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityMinePlanOrderBinding
import com.zenderix.sport.lottery.model.OrderViewModel

class UserOrderActivity : BaseListActivity<LoActivityMinePlanOrderBinding, MultiItemBo>() {
    /**
     * Created lazily on first use and scoped to this activity, so it keeps the same instance
     * across page requests.
     */
    private val vm by lazy { ViewModelProvider(this)[OrderViewModel::class.java] }
    override fun getViewBinding() = LoActivityMinePlanOrderBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Removes any existing decorations before adding the 5 dp top and bottom spacing, so
        // spacing from earlier decorations does not stack.
        adapterHelper.clearAllDecoration()
        adapterHelper.recyclerView.addTopAndBottomDecoration(5.dp.toInt(), 5.dp.toInt())
        // The same view is shown for both the empty and the error state
        adapterHelper.emptyView = CommonEmptyView.create(this).apply {
            setEmptyView(
                R.mipmap.lkr_common_empty,
                R.string.lkr_empty_data.string,
                100.dp.toInt()
            )
            adapterHelper.errorView = this
        }
        binding.navBack.setOnClickListener { onBackPressed() }
        bindUserOrder()
    }

    /**
     * Nothing is returned here; the page's data arrives later through the observer in
     * bindUserOrder.
     */
    override fun getModelData(page: Int) {
        vm.getMineOrder(page)
    }

    private fun bindUserOrder() {
        vm.userOrderListLiveData.observe(this) {
            // A null emission counts as a failure because orFalse turns the null check into false,
            // so the toast may receive a null message.
            if (it?.isSuccess.orFalse()) {
                adapterHelper.bindNetListResult(it)
            } else {
                it?.message.showErrorToast()
            }
        }
    }
}
