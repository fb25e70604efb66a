/*
 * Bottom popup that asks the user to confirm buying a plan at price; the buy button closes the
 * popup and then runs block, while cancel only closes it.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogBuyPlanBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description：购买案例弹框
 */
class BuyPlanDialog(context: Context, private val price: Int, private val block: () -> Unit) : BottomPopupView(context) {
	private val binding by lazy {
		LoDialogBuyPlanBinding.bind(popupImplView)
	}

	override fun getImplLayoutId(): Int = R.layout.lo_dialog_buy_plan

	override fun initPopupContent() {
		super.initPopupContent()
		// The price is filled into the format string from resources.
		binding.tvBuyTitle.text = String.format(R.string.lo_hint_buy_plan.getString(), price)
		binding.tvCancel.setOnClickListener { dismiss() }
		binding.tvBuy.setOnClickListener {
			dismiss()
			block()
		}
	}
}
