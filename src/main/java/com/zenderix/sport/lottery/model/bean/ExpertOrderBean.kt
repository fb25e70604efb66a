/*
 * Holds one order record as mutable fields with zero or empty defaults; the class is open so other
 * types can extend it.
 */
package com.zenderix.sport.lottery.model.bean

open class ExpertOrderBean {
    /**
     * 专家头像
     */
    var avatar = ""

    /**
     * 创建时间
     */
    var createAtStr = ""

    /**
     * 创建时间
     */
    var createdAt = ""

    var id = 0

    /**
     * 专家昵称
     */
    var nickname = ""

    /**
     * 订单号
     */
    var orderNum = ""

    var price = 0F

    var priceStr = ""

    /**
     * 优惠
     */
    var promotion = 0

    var promotionStr = ""


    /**
     * settlementAt is an Int while createdAt is a String; each has its own Str field, and nothing
     * here derives one from the other.
     */
    var settlementAt = 0
    var settlementAtStr = ""

    /**
     * 结算状态
     */
    var settlementStatus = 0

    /**
     * 标题
     */
    var title = ""

    /**
     * 标题前缀
     */
    var titlePrefix = ""

}
