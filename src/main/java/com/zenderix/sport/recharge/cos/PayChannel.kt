/*
 * Defines the supported pay channels, each with the numeric id used in order requests, a display
 * name and an icon.
 */
package com.zenderix.sport.recharge.cos

import androidx.annotation.DrawableRes
import com.zenderix.sport.recharge.R

enum class PayChannel(val channelId: Int, val channelName: String, @DrawableRes val resId: Int) {
    ALIPAY(1, "支付宝支付", R.mipmap.re_ic_alipay),
    WEPAY(2, "微信支付", R.mipmap.re_ic_wepay)
}
