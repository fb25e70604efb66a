/*
 * One bound bank card for display: masked number, last four digits, and its bank's code, name and
 * icon, defaulting to zero and empty strings.
 */
package com.zenderix.sport.lottery.model.bean

open class BankCardBean {
    /**
     * 银行卡id
     */
    var bankCardId = 0
    /**
     * 银行卡号 中间是隐藏的
     */
    var maskCardNo: String = ""
    /**
     * 银行卡号后四位
     */
    var lastCardNo = ""
    /**
     * 银行名称
     */
    var bankName = ""
    /**
     * 银行代号
     */
    var bankCode = ""
    /**
     * 银行图标
     */
    var icon = ""
}
