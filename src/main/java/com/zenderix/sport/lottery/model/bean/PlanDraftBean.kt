/*
 * Mutable draft of a plan: title, content, price and promotion choices, and selected LotteryDraft
 * entries.
 */
package com.zenderix.sport.lottery.model.bean

import java.io.Serializable

/**
 * Java serialization of a draft fails unless LotteryDraft is also Serializable.
 */
class PlanDraftBean : Serializable {
    var title = ""
    var content = ""
    var planPrice = -1 //0免费，1付费， （-1 未选择）
    var promotion = -1 // 0无， 1营销，（-1 未选择）
    var planMatch: ArrayList<LotteryDraft> = arrayListOf()
    var planPriceType =
        0 //非红单付费方案价格：，0-不参与推广，1-会员，2-高级会员，3-资深会员，4-至尊会员，5-自定义
}
