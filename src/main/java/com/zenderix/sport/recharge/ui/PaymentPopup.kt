/*
 * Shows a bottom sheet where the user picks a payment channel for a recharge, then launches that
 * channel's payment flow. The header shows the price and the count received, and each entry in
 * payments becomes one tappable row. A tap records the channel and asks RechargeViewModel for
 * order info. The observer set up in bindPayOrder reacts to that reply. The popup owns the
 * ViewModelStore behind that view model and clears it when dismissed.
 */
package com.zenderix.sport.recharge.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.dsl.setDrawableStart
import com.briravia.app.component.utils.dp
import com.briravia.app.component.view.ProgressDialog
import com.zenderix.sport.recharge.R
import com.zenderix.sport.recharge.core.PayCore
import com.zenderix.sport.recharge.cos.PayChannel
import com.zenderix.sport.recharge.cos.getPaymentIcon
import com.zenderix.sport.recharge.cos.getPaymentName
import com.zenderix.sport.recharge.databinding.RePopupRechargePayBinding
import com.zenderix.sport.recharge.databinding.ReViewPaymentBinding
import com.zenderix.sport.recharge.model.RechargeViewModel
import com.zenderix.sport.recharge.model.bean.RechargePaymentBean
import com.lxj.xpopup.core.BottomPopupView
import java.text.DecimalFormat

class PaymentPopup(
    context: Context,
    private val payments: ArrayList<RechargePaymentBean>?,
    private val price: Float,
    private val getCount: Int,
    private val rechargeItemId: Int? = null
) : BottomPopupView(context), ViewModelStoreOwner {

    private val loadProgress by lazy { ProgressDialog() }
    /**
     * The popup acts as its own ViewModelStoreOwner, so the vm lazy resolves a RechargeViewModel
     * scoped to this popup alone and not to the host activity.
     */
    private val mViewModelStore = ViewModelStore()
    private val vm by lazy { ViewModelProvider(this)[RechargeViewModel::class.java] }
    /**
     * Binds to popupImplView, so it must first be read only after the layout from getImplLayoutId
     * is inflated, which is why it is first touched in initPopupContent.
     */
    private val binding: RePopupRechargePayBinding by lazy {
        RePopupRechargePayBinding.bind(popupImplView)
    }
    /**
     * Channel of the last tapped row; it stays 0 until a tap, and then the observer starts neither
     * payment branch.
     */
    private var currentChannel = 0

    override fun getImplLayoutId(): Int = R.layout.re_popup_recharge_pay

    override fun initPopupContent() {
        super.initPopupContent()
        // The price is formatted to exactly two decimals, e.g. 12.5 becomes 12.50.
        binding.tvPayPrice.text = "您支付 ${DecimalFormat("0.00").format(price)} 元，获得"
        binding.tvKebi.text = getCount.toString()
        // Rows are removed before adding, so a repeated initPopupContent call does not duplicate
        // channels.
        binding.llPayment.removeAllViews()
        payments?.forEach { payment ->
            binding.llPayment.addView(ReViewPaymentBinding.inflate(LayoutInflater.from(context)).root.apply {
                text = getPaymentName(payment.payChannel)
                setDrawableStart(getPaymentIcon(payment.payChannel), 10.dp)
                setOnClickListener {
                    currentChannel = payment.payChannel
                    vm.getRechargeOrderInfo(payment.id, price, rechargeItemId)
                }
            })
        }
        bindPayOrder()
    }



    private fun bindPayOrder(){
        // State 0 means loading and shows the progress dialog; any other state hides it. Only
        // state 1 closes the popup and starts the payment matching currentChannel. Other states
        // just hide the progress.
        vm.payOrderInfoLiveData.observe(this){
            if (it.state == 0) loadProgress.show() else {
                loadProgress.dismiss()
                if (it.state == 1) {
                    dismiss()
                    if (currentChannel == PayChannel.ALIPAY.channelId){
                        PayCore.startAliPay(AppManager.peekActivity(), it.result?.orderStr.orEmpty())
                    }else if (currentChannel == PayChannel.WEPAY.channelId){
                        PayCore.startWePay(context, it.result)
                    }
                }
            }
        }
    }

    override fun getViewModelStore(): ViewModelStore = mViewModelStore

    override fun dismiss() {
        // The store is cleared before the base dismissal, releasing the view model along with the
        // popup.
        mViewModelStore.clear()
        super.dismiss()
    }

}
