/*
 * Loads and shows the detail of one order, whose id comes from the "orderId" intent extra and
 * falls back to 0 when the extra is absent. bindOrderDetail first subscribes to two streams from
 * OrderViewModel and then issues the request. netResultLiveData switches the screen between
 * loading, content and retry through setViewState. orderDetailLiveData fills the fields, rebuilds
 * the match rows and sets the result badge through setSaleState. The retry button repeats the same
 * request, and each new emission redraws the screen.
 */
package com.zenderix.sport.lottery.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.router.launchPlanDetail
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.utils.AppUtils
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.cos.getPromotionDesc
import com.zenderix.sport.lottery.databinding.LoActivityPlanOrderDetailBinding
import com.zenderix.sport.lottery.databinding.LoViewPlanOrderDetailMatchBinding
import com.zenderix.sport.lottery.model.OrderViewModel

@Route(path = RouterPath.LOTTERY_PLAN_ORDER_DETAIL)
class PlanOrderDetailActivity : BaseBindingActivity<LoActivityPlanOrderDetailBinding>() {
    private val vm by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    /**
     * Read lazily, so the intent is consulted at first use and the value is kept for every later
     * request.
     */
    private val orderId by lazy {
        intent.getIntExtra("orderId", 0)
    }

    override fun getViewBinding(): LoActivityPlanOrderDetailBinding {
        return LoActivityPlanOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navBack.setOnClickListener { onBackPressed() }

        binding.tvRetry.setOnClickListener {
            vm.getOrderDetail(orderId)
        }
        bindOrderDetail()
    }

    private fun bindOrderDetail() {
        // Both observers are registered before the request below, so the loading state and the
        // result are not missed.
        vm.netResultLiveData.observe(this) {
            setViewState(it)
        }
        vm.orderDetailLiveData.observe(this) { bean ->
            bean?.apply {
                binding.tvCopy.show()
                binding.tvCopy.setOnClickListener {
                    AppUtils.copyClipboardText(this@PlanOrderDetailActivity, bean.orderNum)
                }
                binding.ivPlanEntry.setOnClickListener {
                    launchPlanDetail(id)
                }
                //订单编号
                binding.tvOrderNum.text = orderNum
                //下单时间
                binding.tvOrderTime.text = createAtStr
                //支付金额
                binding.tvPrice.text = priceStr
                //优惠情况
                binding.tvPromotion.text = getPromotionDesc(promotion)
                //下单方
                binding.tvBuyName.text = buyName
                //提成比例
                binding.tvCommissionRatio.text = "$commissionRatio%"
                //销售盈利
                binding.tvProfit.text = if (settlementStatus == 0) "--" else profitNum
                //结算时间
                binding.tvSettlement.text = if (settlementStatus == 0) "--" else settlementAtStr
                //状态
                binding.tvOrderState.text = if (settlementStatus == 0) "待结算" else "已结算"
                binding.tvOrderState.setTextColor(Color.parseColor(if (settlementStatus == 0) "#5792FB" else "#333333"))

                binding.tvPlanName.text = title
                // Clearing first keeps a repeated emission, for example after a retry, from
                // appending duplicate match rows.
                binding.llMatchName.removeAllViews()
                // A null matchList leaves the container empty.
                matchList?.forEach {
                    val viewBinding =
                        LoViewPlanOrderDetailMatchBinding.inflate(LayoutInflater.from(this@PlanOrderDetailActivity))
                    viewBinding.root.text =
                        "[${it.tournamentName}] ${it.homeName} VS ${it.awayName}"
                    binding.llMatchName.addView(viewBinding.root)
                }
                setSaleState(saleStatus, planResultRate, planResultStr)

            } ?: run {
                binding.tvCopy.gone()
            }
        }
        vm.getOrderDetail(orderId)
    }

    /**
     * 设置方案状态
     */
    private fun setSaleState(saleState: Int, result: Float, resultStr: String = "") {
        //方案状态
        if (saleState == 2) {
            binding.tvResult.show()
            binding.tvResult.text = resultStr
            if (result == 100f) {
                binding.tvResult.setTextColor(Color.parseColor("#DC5656"))
                binding.tvResult.setBackgroundResource(R.mipmap.lo_ic_lottery_result_win)
            } else if (result == 0f) {
                binding.tvResult.setTextColor(Color.parseColor("#5A5A5A"))
                binding.tvResult.setBackgroundResource(R.mipmap.lo_ic_lottery_result_lost)
            } else {
                binding.tvResult.setTextColor(Color.parseColor("#FF9B5D"))
                binding.tvResult.setBackgroundResource(R.mipmap.lo_bg_lottery_result)
            }
        } else {
            binding.tvResult.gone()
        }
    }

    /**
     * 0 shows only the progress bar, 1 shows only the detail, and 2 shows only the retry button.
     * Any other value changes nothing.
     */
    private fun setViewState(state: Int) {
        if (state == 0) {
            binding.pbLoading.show()
            binding.tvRetry.gone()
            binding.clDetail.gone()
        } else if (state == 1) {
            binding.pbLoading.gone()
            binding.tvRetry.gone()
            binding.clDetail.show()
        } else if (state == 2) {
            binding.pbLoading.gone()
            binding.tvRetry.show()
            binding.clDetail.gone()
        }
    }

}
