/*
 * Starts Alipay and WeChat payments and reports the Alipay outcome to the user. For Alipay, the
 * PayTask call runs on a new worker thread. Its result map goes through a message to a handler on
 * the main looper. The handler parses the map with AliPayResult and, on success, posts
 * RechargeEvent(true) on LiveEventBus and shows a success toast; otherwise it shows an error toast
 * unless the status is "6001". For WeChat, a PayReq is built from the order bean and sent, and its
 * outcome is not handled here. The handler is the only state this object holds.
 */
package com.zenderix.sport.recharge.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.briravia.app.component.bean.event.RechargeEvent
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.recharge.R
import com.zenderix.sport.recharge.model.bean.AliPayResult
import com.zenderix.sport.recharge.model.bean.PayOrderBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayCore {

    /**
     * Message code that tags Alipay results so handleMessage can route them; it is the only code
     * this object sends.
     */
    private const val ALI_PAY = 1

    private val handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper, so the toasts and the event post run on the UI thread even though
     * the message comes from a worker thread.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ALI_PAY -> {
                    // The safe cast yields null when obj is not a Map, and that null is passed to
                    // AliPayResult.
                    val payResult = AliPayResult(msg.obj as? Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LiveEventBus.get(RechargeEvent::class.java).post(RechargeEvent(true))
                        showYellowToast(R.string.re_hint_pay_success)
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "6001"为支付未完成
                        if (TextUtils.equals(resultStatus, "6001").not()) {
                            // The raw status code is appended after the localized error text.
                            showErrorToast("${getString(R.string.re_hint_pay_error)}  ${payResult.resultStatus}")
                        }
                    }
                }
            }
        }
    }

    /**
     * A null activity makes this a silent no-op. The PayTask call runs on its own thread, so its
     * result can only reach the UI through the handler.
     */
    fun startAliPay(context: Activity?, orderInfo: String) {
        if (context != null) {
            val runnable = Runnable {
                val payTask = PayTask(context)
                val result = payTask.payV2(orderInfo, true)
                val msg = Message()
                msg.what = ALI_PAY //消息类别-支付
                msg.obj = result
                handler.sendMessage(msg)
            }
            Thread(runnable).start()
        }
    }

    /**
     * A null order does nothing. The API object is created from AppManager.peekActivity() with the
     * order's app id.
     */
    fun startWePay(context: Context, orderBean: PayOrderBean?) {
        if (orderBean != null) {
            val msgApi = WXAPIFactory.createWXAPI(AppManager.peekActivity(), orderBean.wechatAppid)
            val pay = PayReq()
            pay.appId = orderBean.wechatAppid//微信分配的账号唯一ID
            pay.partnerId = orderBean.partnerid//商户号
            pay.prepayId = orderBean.orderStr //预支付交易会话ID
            pay.packageValue = "Sign=WXPay"
            pay.nonceStr = orderBean.noncestr//随机字符串
            pay.timeStamp = orderBean.timestamp//时间戳
            pay.sign = orderBean.sign//签名
            // Only the request is sent here; no result is observed by this object.
            msgApi.sendReq(pay)
        }
    }
}
