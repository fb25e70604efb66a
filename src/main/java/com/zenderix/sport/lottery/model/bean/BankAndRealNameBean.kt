/*
 * Pairs the payee's real name with the list of bound bank cards.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.model.helper.BankHelper

data class BankAndRealNameBean(
    /**
     * 收款人真实姓名
     */
    val realName: String,
    /**
     * 已绑定银行卡列表
     */
    val banks: ArrayList<BankHelper>)
