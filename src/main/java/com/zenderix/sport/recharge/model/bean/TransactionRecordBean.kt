/*
 * Mutable record of one coin balance change: the amount before, the change itself, the amount
 * after, plus title, type and dates.
 */
package com.zenderix.sport.recharge.model.bean

/**
 * Open so that TransactionRecordHelper can extend it and reuse these fields as a list row;
 * defaults allow construction without arguments.
 */
open class TransactionRecordBean {
    var id: Int = 0
    var afterNum: Float = 0f
    var beforeNum: Float = 0f
    var changeNum: Float = 0f
    var coinType: Int = 0
    var createdAt: Int = 0
    var createdDate: String = ""
    var createdDateStr: String = ""
    var createdMonth: String = ""
    var dataId: Int = 0
    var title: String = ""
    var type: Int = 0
    var userId: Int = 0
}
