/*
 * Promotion codes with labels; getPromotionDesc reads desc here, and NONE is 0.
 */
package com.zenderix.sport.lottery.cos

enum class PromotionDef(val promotion: Int, val desc: String) {
    FIRST_LOST_REFUND(1, "首单不中退"),
    LOST_REFUND(2, "不中退"),
    NONE(0, "无")
}
