/*
 * Groups one expert's profile, red-record entries, specialty and an optional hit-rate trend list
 * into a single immutable value.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.model.helper.ExpertExploitsHelper

data class ExpertBean(

    /**
     * 专家信息
     */
    val info: ExpertInfo,

    /**
     * 红单集合
     */
    val reds: List<ExpertExploitsHelper>,

    /**
     * 专长
     */
    val goodAt: GoodAt,

    /**
     * 命中率走势
     */
    val trends: List<HitRate>?

)
