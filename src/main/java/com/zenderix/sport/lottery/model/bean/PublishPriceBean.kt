/*
 * A mutable price holder; valid starts at 1 and the other numbers at 0.
 */
package com.zenderix.sport.lottery.model.bean

class PublishPriceBean {
    var price = 0
    var priceType = 0
    var priceStr = ""
    var valid = 1
}
