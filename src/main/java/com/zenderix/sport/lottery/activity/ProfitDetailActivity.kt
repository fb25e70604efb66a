/*
 * Shows the details of one account ledger entry, which arrives as the intent extra "profit".
 * initView puts the page into its loading state, and bindProfitDetail then attaches an observer to
 * the view model's detail LiveData and starts the first fetch. When a result with state 1 arrives,
 * the header amount is formatted and one of three ViewStub sections is inflated and filled. The
 * plan section is chosen by the entry's fundType 1; otherwise the result's fundType selects
 * withdrawal (2 or 4) or fee (3 or 5). Each section's binding is cached so that later emissions
 * refill it instead of inflating the stub again.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.AppUtils
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.getWithDrawStateIcon
import com.zenderix.sport.lottery.databinding.LoActivityProfitDetailBinding
import com.zenderix.sport.lottery.databinding.LoViewProfitFeeBinding
import com.zenderix.sport.lottery.databinding.LoViewProfitPlanBinding
import com.zenderix.sport.lottery.databinding.LoViewProfitWithdrawBinding
import com.zenderix.sport.lottery.model.MineProfitViewModel
import com.zenderix.sport.lottery.model.bean.ProfitBean
import com.zenderix.sport.lottery.model.bean.ProfitDetailBean
import com.zenderix.sport.lottery.model.bean.VerifyStep
import com.zenderix.sprot.app.social.dsl.click2CustomService
import java.text.DecimalFormat

/**
 * Des：账目收益详情
 */
@Route(path = RouterPath.LOTTERY_PROFIT_DETAIL)
class ProfitDetailActivity : BaseBindingActivity<LoActivityProfitDetailBinding>() {

    /**
     * These stay null until the matching ViewStub is inflated. A ViewStub leaves the hierarchy
     * after inflate(), so a second emission must reuse these bindings instead of calling
     * findViewById and inflate() again.
     */
    private var planProfitBinding: LoViewProfitPlanBinding? = null
    private var feeBinding: LoViewProfitFeeBinding? = null
    private var withDrawBinding: LoViewProfitWithdrawBinding? = null

    private val vm: MineProfitViewModel by lazy {
        ViewModelProvider(this)[MineProfitViewModel::class.java]
    }

    /**
     * If the extra is missing or has the wrong type, this cast throws on first access, so the
     * activity must be launched with a ProfitBean under the "profit" key, as start does.
     */
    private val profitBean: ProfitBean by lazy {
        intent.getSerializableExtra("profit") as ProfitBean
    }

    override fun getViewBinding(): LoActivityProfitDetailBinding {
        return LoActivityProfitDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.setOnClickListener { onBackPressed() }
        // Retry only shows the loader and requests again; the single observer from
        // bindProfitDetail receives the new result, so no second observer is added.
        binding.tvRetry.setOnClickListener {
            setDetailPageState(0)
            vm.getProfitDetail(profitBean.fundId, profitBean.fundType)
        }
        setDetailPageState(0)
        bindProfitDetail()
    }

    private fun bindProfitDetail() {
        // res.state uses the same codes as setDetailPageState (0 loading, 1 content, 2 retry), so
        // every emission first switches visibility and only state 1 fills data.
        vm.profitDetailLiveData.observe(this) { res ->
            setDetailPageState(res.state)
            if (res.state == 1) {
                binding.tvName.text = res.result?.title
                if (profitBean.fundType == 1) { //账户计划
                    // Plan entries take the amount from the list entry and always get a plus sign,
                    // e.g. changeAmount 12.5 shows "+12.50".
                    binding.tvAmount.text = "+" + DecimalFormat("0.00").format(profitBean.changeAmount)
                } else {//全部类型
                    // Fund types 2, 3 and 7 are shown as outgoing; e.g. fundType 3 with
                    // changeAmount 5 gives "-5.00". A null result still formats 0, giving "+0.00"
                    // or "-0.00".
                    val symbol =
                        if (profitBean.fundType == 2 || profitBean.fundType == 3 || profitBean.fundType == 7) "-" else "+"
                    binding.tvAmount.text = "$symbol" + DecimalFormat("0.00").format(res.result?.changeAmount ?: 0)
                }
                res.result?.run {
                    if (profitBean.fundType == 1) {
                        inflatePlanProfit(this)
                    } else {
                        // Inside run, fundType is the result's own field. Any value other than 2,
                        // 3, 4 or 5 matches no branch and leaves every section uninflated.
                        when {
                            fundType == 2 || fundType == 4 -> {
                                inflateWidthDraw(this)
                            }
                            fundType == 3 || fundType == 5 -> {
                                inflateFee(this)
                            }
                        }
                    }
                }
            }
        }
        vm.getProfitDetail(profitBean.fundId, profitBean.fundType)
    }

    /**
     * 提现
     */
    private fun inflateWidthDraw(profitDetail: ProfitDetailBean) {
        var vProfitWithdraw = withDrawBinding
        if (null == vProfitWithdraw) {
            vProfitWithdraw = LoViewProfitWithdrawBinding.bind(findViewById<ViewStub>(R.id.vsWithDraw).inflate())
        }
        // A step's position in the list picks its views; entries past index 2 are ignored, and a
        // null list leaves the step views untouched. Later steps overwrite earlier progress bars.
        // For statuses [2, 1, 0], vpStep1 is set to 100 by step 1 and kept at 100 by step 2;
        // vpStep2 is set to 50 by step 2, then to 0 by step 3.
        profitDetail.verifySteps?.forEachIndexed { index, verifyStep ->
            when (index) {
                0 -> {
                    vProfitWithdraw.ivStep1.setImageResource(getWithDrawStateIcon(verifyStep.status))
                    vProfitWithdraw.tvStep1.text = verifyStep.statusStr
                    vProfitWithdraw.tvStep1Time.text = verifyStep.timeStr
                    vProfitWithdraw.vpStep1.setProgress(if (verifyStep.status < 2) 50 else 100)
                }
                1 -> {
                    vProfitWithdraw.ivStep2.setImageResource(getWithDrawStateIcon(verifyStep.status))
                    vProfitWithdraw.tvStep2.text = verifyStep.statusStr
                    vProfitWithdraw.tvStep2Time.text = verifyStep.timeStr
                    vProfitWithdraw.vpStep1.setProgress(if (verifyStep.status == 0) 50 else 100)
                    vProfitWithdraw.vpStep2.setProgress(
                        if (verifyStep.status == 0) 0 else if (verifyStep.status < 2) 50 else 100
                    )
                }
                2 -> {
                    // When the overall verifyStatus is 3, the third step's status is overwritten
                    // with 3 on the bean itself before its icon is chosen, and its progress is
                    // then 100 because 3 is not below 2.
                    verifyStep.status = if (profitDetail.verifyStatus == 3) 3 else verifyStep.status
                    vProfitWithdraw.ivStep3.setImageResource(getWithDrawStateIcon(verifyStep.status))
                    vProfitWithdraw.tvStep3.text = verifyStep.statusStr
                    vProfitWithdraw.tvStep3Time.text = verifyStep.timeStr
                    vProfitWithdraw.vpStep2.setProgress(
                        if (verifyStep.status == 0) 0 else if (verifyStep.status < 2) 50 else 100
                    )
                }
            }
        }
        vProfitWithdraw.tvProfitType.text = profitDetail.fundTypestr
        // fundType 4 marks a returned amount, so this line and the labels and copy button below
        // switch their wording or visibility for it.
        vProfitWithdraw.tvLabelAmount.text = if (profitDetail.fundType == 4) "退回金额" else "提现金额"
        vProfitWithdraw.tvAmount.text = "￥" + DecimalFormat("0.00").format(profitDetail.changeAmount)
        vProfitWithdraw.tvLabelFee.text = if (profitDetail.fundType == 4) "退回服务费" else "提现服务费"
        vProfitWithdraw.tvFee.text = "￥" + DecimalFormat("0.00").format(profitDetail.serviceFee)
        vProfitWithdraw.tvCreateTime.text = profitDetail.createAtStr
        // An empty cash-out time is shown as "--".
        vProfitWithdraw.tvFinishTime.text = profitDetail.cashAtStr.run { if (isEmpty()) "--" else this }
        vProfitWithdraw.tvLabelNumber.text = if (profitDetail.fundType == 4) "提现账户" else "提现单号"
        vProfitWithdraw.tvWithDrawNum.text = profitDetail.orderNum
        vProfitWithdraw.tvCopy.setOnClickListener { AppUtils.copyClipboardText(this, profitDetail.orderNum) }
        vProfitWithdraw.tvCopy.visibility = if (profitDetail.fundType == 4) View.GONE else View.VISIBLE
        vProfitWithdraw.tvBalance.text = "￥" + DecimalFormat("0.00").format(profitDetail.afterAmount)
        vProfitWithdraw.tvContactService.click2CustomService()
        // The binding is stored only after it is filled, so the next emission goes down the cached
        // path.
        withDrawBinding = vProfitWithdraw
    }

    /**
     * 计划收益
     */
    private fun inflatePlanProfit(profitDetail: ProfitDetailBean) {
        var vProfitPlan = planProfitBinding
        if (null == vProfitPlan) {
            vProfitPlan = LoViewProfitPlanBinding.bind(findViewById<ViewStub>(R.id.vsPlan).inflate())
        }
        // The type text comes from the list entry rather than from the detail result; inflateFee
        // does the same with its type and time.
        vProfitPlan.tvProfitType.text = profitBean.fundTypestr
        vProfitPlan.tvPrice.text = "￥" + DecimalFormat("0.00").format(profitDetail.price)
        // The ratio is shown unformatted with a percent sign, e.g. 15 becomes "15%".
        vProfitPlan.tvCommissionRatio.text = "${profitDetail.commissionRatio}%"
        vProfitPlan.tvIncome.text = "￥" + DecimalFormat("0.00").format(profitDetail.incomingAmount)
        vProfitPlan.tvFinishTime.text = profitDetail.settlementAtStr
        vProfitPlan.tvPlanNumber.text = profitDetail.orderNum
        vProfitPlan.tvBalance.text = "￥" + DecimalFormat("0.00").format(profitDetail.afterAmount)
        vProfitPlan.tvCopy.setOnClickListener { AppUtils.copyClipboardText(this, profitDetail.orderNum) }
        planProfitBinding = vProfitPlan
    }

    /**
     * 保证金或服务费详情
     */
    private fun inflateFee(profitDetail: ProfitDetailBean) {
        var vProfitFee = feeBinding
        if (null == vProfitFee) {
            vProfitFee = LoViewProfitFeeBinding.bind(findViewById<ViewStub>(R.id.vsFee).inflate())
        }
        vProfitFee.tvProfitType.text = profitBean.fundTypestr
        vProfitFee.tvTime.text = profitBean.createAtStr
        vProfitFee.tvFee.text = "￥" + DecimalFormat("0.00").format(profitDetail.serviceFee)
        vProfitFee.tvPlanNumber.text = profitDetail.orderNum
        vProfitFee.tvBalance.text = "￥" + DecimalFormat("0.00").format(profitDetail.afterAmount)
        vProfitFee.tvCopy.setOnClickListener { AppUtils.copyClipboardText(this, profitDetail.orderNum) }
        feeBinding = vProfitFee
    }

    /**
     * Exactly one of content, loader and retry is shown for codes 0 to 2; any other code leaves
     * the current visibility unchanged.
     */
    private fun setDetailPageState(loadingState: Int) {
        when (loadingState) {
            0 -> {
                binding.clDetail.gone()
                binding.pbLoading.show()
                binding.tvRetry.gone()
            }
            1 -> {
                binding.clDetail.show()
                binding.pbLoading.gone()
                binding.tvRetry.gone()
            }
            2 -> {
                binding.clDetail.gone()
                binding.pbLoading.gone()
                binding.tvRetry.show()
            }
        }
    }

    companion object {

        /**
         * The extra key must match the "profit" key that profitBean reads; context can be any
         * Context that is able to start an activity.
         */
        fun start(context: Context, bean: ProfitBean) {
            val intent = Intent(context, ProfitDetailActivity::class.java)
            intent.putExtra("profit", bean)
            context.startActivity(intent)
        }
    }
}
