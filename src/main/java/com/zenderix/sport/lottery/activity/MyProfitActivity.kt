/*
 * Shows the expert's balance and a paged list of monthly profit records for one selected month.
 * That month starts as the current month in GMT+8 and can be changed through a month-picker popup,
 * which reloads page 1. List pages and the balance come from MineProfitViewModel via LiveData, and
 * bindProfit installs the observers that render them. A WithdrawEvent posted on LiveEventBus
 * triggers a fresh balance request, so a completed withdrawal updates the balance shown here. The
 * selected month is shared state: paging requests and the income/expense summary both read it.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.net.NetConstant
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoActivityMyProfitBinding
import com.zenderix.sport.lottery.model.MineProfitViewModel
import com.zenderix.sport.lottery.model.bean.WithdrawEvent
import com.zenderix.sport.lottery.ui.SelectMonthDialog
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * 我的收益
 */
@Route(path = RouterPath.LOTTERY_MY_PROFIT)
class MyProfitActivity : BaseListActivity<LoActivityMyProfitBinding, MultiItemBo>() {

    override fun getViewBinding() = LoActivityMyProfitBinding.inflate(layoutInflater)

    private val vm by lazy { ViewModelProvider(this).get(MineProfitViewModel::class.java) }

    /**
     * Year-month string that is sent with every list request and compared against each record's
     * createdMonth.
     */
    private var selectMonth = ""

    /**
     * Runs during construction, before initView, so selectMonth already holds the current month
     * when the first list request or updateCurrentMonth uses it.
     */
    init {
        initCurrentMonth()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapterHelper.run {
            clearAllDecoration()
            val errorView = CommonEmptyView.create(this@MyProfitActivity).apply {
                setEmptyView(
                    R.mipmap.lkr_common_empty,
                    com.briravia.app.component.dsl.getString(R.string.lkr_empty_data),
                    getDp(100).toInt()
                )
            }
            // The same view serves as both the error view and the empty view.
            this.errorView = errorView
            emptyView = errorView
        }

        binding.run {
            navBack.setOnClickListener { onBackPressed() }
            tvRemind.setOnClickListener { runUrl(NetConstant.PROFIT_REMIND, "收益说明") }
            tvWithDraw.requireLogin {
                startActivity(Intent(this@MyProfitActivity, WithdrawActivity::class.java))
            }

            tvSelectMonth.setOnClickListener {
                XPopup.Builder(this@MyProfitActivity).asCustom(
                    SelectMonthDialog(this@MyProfitActivity) { y, m ->
                        selectMonth = "$y-$m"
                        updateCurrentMonth()
                        // Requests page 1 again so the list restarts for the newly chosen month.
                        vm.getMineProfit(1, selectMonth)
                    }
                ).show()
            }

            updateCurrentMonth()

            registerWithdrawEvent()
            bindProfit()
            vm.getExpertBalance()
        }
    }

    private fun registerWithdrawEvent() {
        // The observer is tied to this activity's lifecycle, so it stops receiving events when the
        // activity is destroyed.
        LiveEventBus.get(WithdrawEvent::class.java).observe(this){
            vm.getExpertBalance()
        }
    }

    fun updateCurrentMonth() {
        binding.tvSelectMonth.text = selectMonth
    }

    private fun initCurrentMonth() {
        // The month index is zero-based, so index 2 becomes 3 and is padded to "03", giving a
        // value such as "YYYY-03".
        val today = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).run {
            "${get(Calendar.YEAR)}-${
                (get(Calendar.MONTH) + 1).run { if (this < 10) "0$this" else toString() }
            }"
        }
        selectMonth = today
    }

    /**
     * The paging base class calls this for each page, always using the currently selected month.
     */
    override fun getModelData(page: Int) {
        vm.getMineProfit(page, selectMonth)
    }

    private fun bindProfit() {
        vm.expertBalanceLiveData.observe(this, {
            // A null balance or null rmb shows as 0.00, and a value of 12.5 is formatted as
            // "12.50".
            val balance = it?.rmb ?: 0f
            binding.tvBalance.text = DecimalFormat("0.00").format(balance)
        })
        vm.profitListLiveData.observe(this, {
            adapterHelper.bindNetListResult(it)
            // Only a record whose createdMonth exactly matches selectMonth updates the income and
            // expense labels. If the list is present but has no match, the labels keep their
            // previous text.
            it?.data?.list?.forEach { profit ->
                if (profit.createdMonth == selectMonth) {
                    binding.tvIncome.text =
                        "收入:" + DecimalFormat("0.00").format(profit.incoming)
                    binding.tvExpend.text =
                        "支出：" + DecimalFormat("0.00").format(profit.expand)
                }
            }
            // The zero labels are set only when the list itself is null, not when it is empty.
            if (it?.data?.list == null) {
                binding.tvIncome.text = "收入：0.00"
                binding.tvExpend.text = "支出:0.00"
            }
        })
    }

    override fun enableDarkModel() = false

}
