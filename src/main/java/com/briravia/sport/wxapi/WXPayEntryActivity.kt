/*
 * Receives WeChat payment results, reports them with a toast or a log entry, and finishes itself
 * on every response.
 */
package com.briravia.sport.wxapi

import com.briravia.app.component.LogUtils
import com.briravia.app.component.bean.event.RechargeEvent
import com.briravia.app.component.view.showErrorToast
import com.briravia.app.component.view.showYellowToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXPayEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {

                // Code 0 posts RechargeEvent(true) on LiveEventBus, -1 shows the error code, and
                // -2 only logs; other codes are ignored.
                when (it.errCode) {
                    0 -> {
                        LiveEventBus.get(RechargeEvent::class.java).post(RechargeEvent(true))
                        showYellowToast("支付成功！")
                    }
                    -1 -> showErrorToast("支付失败! ${it.errCode}")
                    -2 -> LogUtils.e("取消支付！")
                }

            }
        }

        // Reached for every response, including null or non-payment ones, so each of them closes
        // the activity.
        finish()
    }
}
