/*
 * Top-level lookups that turn numeric codes into labels or drawable resources. The label lookups
 * scan an enum's values in order, return the first match's text, and fall back to an empty string.
 * The drawable lookups switch on fixed codes instead.
 */
package com.zenderix.sport.lottery.cos

import com.zenderix.sport.lottery.R

fun getLotteryTypeName(type: Int): String {
    EmLotteryType.values().forEach {
        if (type == it.type) {
            return it.typeName
        }
    }
    return ""
}

fun getPromotionDesc(promotion: Int): String {
    PromotionDef.values().forEach {
        if (promotion == it.promotion) {
            return it.desc
        }
    }
    return ""
}

/**
 * Ranks 0 to 2 get a ranking image, so rank 1 maps to the second image; any other rank returns 0,
 * which is not a valid resource id.
 */
fun getExpertRankingDrawable(rank: Int): Int {
    when (rank) {
        0 -> {
            return R.mipmap.lo_ic_expert_ranking1
        }
        1 -> {
            return R.mipmap.lo_ic_expert_ranking2
        }
        2 -> {
            return R.mipmap.lo_ic_expert_ranking3
        }
        else -> return 0
    }
}

fun getWithDrawStateIcon(state: Int): Int {
    when (state) {
        WithDrawStateDef.WAIT -> {
            return R.mipmap.lo_ic_un_start_step
        }
        WithDrawStateDef.HANDLE -> {
            return R.mipmap.lo_ic_ing_step
        }
        WithDrawStateDef.FINISH -> {
            return R.mipmap.lo_ic_finish_step
        }
        WithDrawStateDef.REFUSE -> {
            return R.mipmap.lo_ic_error_step
        }
        else -> {
            return R.mipmap.lo_ic_un_start_step
        }
    }
}
