/*
 * Looks up a PayChannel by channelId and returns its display name or icon. An unknown id gives an
 * empty string or 0.
 */
package com.zenderix.sport.recharge.cos

/**
 * 获取支付类型名称
 */
fun getPaymentName(channelId: Int): String {
    for (value in PayChannel.values()) {
        if (channelId == value.channelId) {
            return value.channelName
        }
    }
    return ""
}

/**
 * 获取支付方式的图标资源id
 */
fun getPaymentIcon(channelId: Int): Int {
    for (value in PayChannel.values()) {
        if (channelId == value.channelId) {
            return value.resId
        }
    }
    return 0
}
