/*
 * Shows one month's plan orders as a paged list, with sales and refund totals above it.
 * selectMonth starts as the current month in GMT+8 and is replaced whenever the month dialog
 * returns a choice. getModelData passes the requested page and selectMonth to OrderViewModel. The
 * view model answers through planOrderListLiveData, which bindPlanOrder observes. Each result
 * feeds the list helper, and only the first page also refreshes the totals.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityPlanOrderBinding
import com.zenderix.sport.lottery.model.OrderViewModel
import com.zenderix.sport.lottery.ui.SelectMonthDialog
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone

@Route(path = RouterPath.LOTTERY_PLAN_ORDER)
class PlanOrderActivity : BaseListActivity<LoActivityPlanOrderBinding, MultiItemBo>() {

    /**
     * Holds the month text that is shown on the label and sent with every request; it is never
     * empty after construction.
     */
    private var selectMonth = ""

    /**
     * Runs at construction, before initView, so the label and the first request already have a
     * month.
     */
    init {
        initCurrentMonth()
    }

    private fun initCurrentMonth() {
        val currentTime: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        // Calendar.MONTH is zero-based, so +1 is needed; month 2 becomes 3 and is padded to "03",
        // while 10 to 12 stay unpadded.
        val month = currentTime[Calendar.MONTH] + 1
        selectMonth =
            "${currentTime.get(Calendar.YEAR)}-${if (month >= 10) "$month" else "0${month}"}"
    }

    /**
     * Lazy, so the view model is created on first use, once the activity can act as its store
     * owner.
     */
    private val vm by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapterHelper.clearAllDecoration()
        // The same view serves as both the error and the empty state
        val emptyView = CommonEmptyView.create(this).apply {
            setEmptyView(
                R.mipmap.lkr_common_empty,
                com.briravia.app.component.dsl.getString(R.string.lkr_empty_data),
                100.getDp().toInt()
            )
        }
        adapterHelper.errorView = emptyView
        adapterHelper.emptyView = emptyView

        binding.navBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSelectMonth.setOnClickListener {
            XPopup.Builder(this).asCustom(SelectMonthDialog(this) { year, month ->
                selectMonth = "$year-$month"
                updateCurrentMonth()
                // Reloads from page 1 because the totals are only refreshed from a first-page
                // response.
                getModelData(1)
            }).show()
        }
        updateCurrentMonth()
        bindPlanOrder()
    }

    override fun getViewBinding(): LoActivityPlanOrderBinding {
        return LoActivityPlanOrderBinding.inflate(layoutInflater)
    }

    private fun updateCurrentMonth() {
        binding.tvSelectMonth.text = selectMonth

    }

    override fun getModelData(page: Int) {
        vm.getExpertPlanOrder(page, selectMonth)
    }

    @SuppressLint("SetTextI18n")
    private fun bindPlanOrder() {
        vm.planOrderListLiveData.observe(this@PlanOrderActivity) {
            // The result reaches the list helper before the null check, so empty and error states
            // are still handled when the result or its data is null.
            adapterHelper.bindNetListResult(it)
            // A null result or null data resets both totals to 0.00.
            if (it == null || it.data == null) {
                binding.tvSaleNum.text = "销售额:0.00"
                binding.tvRefundNum.text = "退单额:0.00"
            } else {
                val bean = it.data!!
                // Responses for later pages leave the totals from page 1 untouched.
                // DecimalFormat("0.00") turns 12.5 into "12.50".
                if (it.data?.page == 1) {
                    binding.tvSaleNum.text =
                        "销售额:${DecimalFormat("0.00").format(bean.saleNum)}"
                    binding.tvRefundNum.text =
                        "退单额:${DecimalFormat("0.00").format(bean.refundNum)}"
                }
            }
        }
    }
}
