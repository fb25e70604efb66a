/*
 * Holds an expert's betting record for display and extends BaseFocusBean with the "expert" tag.
 * The constructor's position argument is stored once as channelType.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

/**
 * 专家投注情况数据封装类
 * 以及用于专家关注
 */
open class BaseExpertMarkBean(position: Int) : BaseFocusBean("expert") {

    /**
     * 专家ID
     */
    private var expertId = 0
        /**
         * Reports the private expertId through BaseFocusBean's getSubjectId override.
         */
        override fun getSubjectId(): Int = expertId

    /**
     * A public alias over expertId, so setting id also changes what getSubjectId returns.
     */
    var id: Int
        get() = expertId
        set(value) {
            expertId = value
        }
    /**
     * 专家昵称
     */
    var nickname = ""

    /**
     * 出单次数
     */
    var planCount = 0

    /**
     * 近期战绩场数
     */
    var recentNum = 0

    /**
     * 近期战绩命中数
     */
    var winNum = 0

    /**
     * 连红次数
     */
    var alwaysRed = 0

    /**
     * 连红展示文字
     */
    var alwaysRedStr = ""

    var avatar = ""
    /**
     * Read-only and assigned only in init from the constructor's position.
     */
    val channelType: Int

    /**
     * 命中率
     */
    var hitRate = 0f

    /**
     * 命中率描述
     */
    var hitRateStr = ""

    var isShowRecentWin = 0

    var lostCount = 0
    var matchCount = 0
    var recentWinStr = ""
    var sellPlanCount = 0
    var winCount = 0

    init {
        this.channelType = position
    }
}
