/*
 * Holds a pay order's order string, signature, nonce, timestamp and app ids as non-null strings.
 */
package com.zenderix.sport.recharge.model.bean

data class PayOrderBean(
    val orderStr: String,
    val noncestr: String,
    val partnerid: String,
    val sign: String,
    val timestamp: String,
    val wechatAppid: String,
)
