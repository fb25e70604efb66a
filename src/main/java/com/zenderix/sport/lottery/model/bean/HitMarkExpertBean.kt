package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.cos.ExpertChannel

/**
 * 命中榜
 */
open class HitMarkExpertBean : BaseExpertMarkBean(ExpertChannel.HIT_MARK.position) {
}
