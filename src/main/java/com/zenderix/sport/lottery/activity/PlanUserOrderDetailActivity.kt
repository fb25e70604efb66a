/*
 * Shows the detail of one purchased plan order. initView wires the back and retry clicks, then
 * bindOrderDetail registers observers on the view model's netResultLiveData and
 * orderDetailLiveData before requesting the detail for orderId. Each state value switches between
 * the loading spinner, the retry button and the detail container. Each emitted bean fills the text
 * fields, rebuilds the match rows and sets the result badge. Retry sends the same request again,
 * so the existing observers receive the new results.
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
import com.zenderix.sport.lottery.databinding.LoActivityMinePlanOrderDetailBinding
import com.zenderix.sport.lottery.databinding.LoViewPlanOrderDetailMatchBinding
import com.zenderix.sport.lottery.model.OrderViewModel
import com.zenderix.sport.lottery.model.bean.PlanOrderDetailBean

/**
 * 交易记录-购买方案 -> 订单详情
 */
@Route(path = RouterPath.LOTTERY_USER_PLAN_ORDER_DETAIL)
class PlanUserOrderDetailActivity : BaseBindingActivity<LoActivityMinePlanOrderDetailBinding>() {

    private val vm: OrderViewModel by lazy { ViewModelProvider(this).get(OrderViewModel::class.java) }

    /**
     * Falls back to 0 when the intent has no "orderId" extra, and the request is still sent with
     * that 0.
     */
    private val orderId by lazy { intent.getIntExtra("orderId", 0) }

    //region 基类实现
    override fun getViewBinding() = LoActivityMinePlanOrderDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navBack.setOnClickListener { onBackPressed() }
        binding.tvRetry.setOnClickListener { vm.getOrderDetail(orderId) }
        // Runs after both click listeners are set; bindOrderDetail attaches the observers before
        // its first request, so the first emissions reach the views.
        bindOrderDetail()
    }
    //endregion

    //region 绑定方案详情
    private fun bindOrderDetail() {
        vm.netResultLiveData.observe(this) { setViewState(it) }
        vm.orderDetailLiveData.observe(this) { bindBean(it) }
        vm.getOrderDetail(orderId)
    }

    /**
     * 绑定数据
     */
    private fun bindBean(bean: PlanOrderDetailBean?) {
        // A null bean hides only the copy button and leaves any earlier field values on screen.
        if (bean == null) {
            binding.tvCopy.gone()
            return
        } else binding.tvCopy.show()

        // These listeners capture the current bean, so a later emission replaces them with that
        // order's number and id.
        binding.tvCopy.setOnClickListener {
            AppUtils.copyClipboardText(this, bean.orderNum)
        }

        binding.ivPlanEntry.setOnClickListener {
            launchPlanDetail(bean.id)
        }
        binding.tvOrderNum.text = bean.orderNum
        binding.tvOrderTime.text = bean.createAtStr
        binding.tvPrice.text = bean.priceStr
        binding.tvPromotion.text = getPromotionDesc(bean.promotion)
        binding.tvSaleName.text = bean.expertName
        // Only settlementStatus 0 shows 待结算; any other value, including an unexpected code, shows
        // 已结算 with the second colour.
        binding.tvOrderState.text = if (bean.settlementStatus == 0) "待结算" else "已结算"
        binding.tvOrderState.setTextColor(if (bean.settlementStatus == 0) Color.parseColor("#5792FB") else Color.parseColor("#333333"))
        binding.tvPlanName.text = bean.title
        // Clearing first keeps a retry or repeated emission from stacking duplicate rows; a null
        // matchList leaves the container empty.
        binding.llMatchName.removeAllViews()
        bean.matchList?.forEach {
            binding.llMatchName.addView(LoViewPlanOrderDetailMatchBinding.inflate(LayoutInflater.from(this)).run {
                // For example, tournament "Cup", home "A" and away "B" give the row text "[Cup] A
                // VS B".
                root.text = "[${it.tournamentName}] ${it.homeName} VS ${it.awayName}"
                root
            })
        }
        setSaleState(bean.saleStatus, bean.planResultRate,bean.planResultStr)
    }
    //endregion

    /**
     * 售卖状态为 2 时显示方案结果，否则隐藏
     */
    private fun setSaleState(saleState: Int, result: Float, resultStr: String = "") {
        binding.tvResult.apply {
            // Only saleStatus 2 shows the badge; every other value hides it, so a stale result
            // never stays visible.
            when (saleState) {
                2 -> {
                    show()
                    text = resultStr
                    // The rate is compared exactly, so only 100f and 0f get their own styles; 50f
                    // or 99.9f fall to the else branch.
                    when (result) {
                        100f -> {
                            setTextColor(Color.parseColor("#DC5656"))
                            setBackgroundResource(R.mipmap.lo_ic_lottery_result_win)
                        }
                        0f -> {
                            setTextColor(Color.parseColor("#5A5A5A"))
                            setBackgroundResource(R.mipmap.lo_ic_lottery_result_lost)
                        }
                        else -> {
                            setTextColor(Color.parseColor("#FF9B5D"))
                            setBackgroundResource(R.mipmap.lo_bg_lottery_result)
                        }
                    }
                }
                else -> gone()
            }
        }
    }


    /**
     * 设置页面状态
     */
    private fun setViewState(state: Int) {
        // State values other than 0, 1 and 2 leave all three views as they were.
        when (state) {
            0 -> {
                binding.pbLoading.show()
                binding.tvRetry.gone()
                binding.clDetail.gone()
            }
            1 -> {
                binding.pbLoading.gone()
                binding.tvRetry.gone()
                binding.clDetail.show()
            }
            2 -> {
                binding.pbLoading.gone()
                binding.tvRetry.show()
                binding.clDetail.gone()
            }

        }
    }
}
