/*
 * Bank code, name and icon, Serializable so instances can pass through Java object serialization.
 */
package com.zenderix.sport.lottery.model.bean

import java.io.Serializable

open class BankBean : Serializable {

    /**
     * 银行代号
     */
    var bankCode = ""

    /**
     * 银行名称
     */
    var bankName = ""

    /**
     * 银行图标
     */
    var icon = ""
}
