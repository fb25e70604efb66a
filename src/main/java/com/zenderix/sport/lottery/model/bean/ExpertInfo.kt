/*
 * Holds an expert's profile and record as mutable fields that default to zero or an empty string,
 * and builds on the focus base type with the "expert" tag.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

class ExpertInfo : BaseFocusBean("expert") {

    /**
     * 专家连红
     */
    var alwaysRed = 0

    /**
     * Text counterpart of alwaysRed; nothing here keeps the two values in step.
     */
    var alwaysRedStr = ""

    /**
     * 专家头像
     */
    var avatar = ""

    /**
     * 粉丝数
     */
    var fansCount = 0

    /**
     * 格式化后的粉丝数
     */
    var fansCountStr = ""

    /**
     * 命中率
     */
    var hitRate = 0F

    var hitRateStr = ""

    /**
     * 专家昵称
     */
    var nickname = ""

    /**
     * 近期场次
     */
    var recentNum = 0

    var recentWinStr = ""

    /**
     * 专家签名
     */
    var signature = ""

    /**
     * 专家id
     */
    var userId = 0

    /**
     * 专家历史战绩-胜场
     */
    var winNum = 0

    /**
     * 总金额
     */
    var totalAmount = 0F

    /**
     * 后金额
     */
    var afterAmount = 0F

    /**
     * 是否显示近期战绩
     */
    var isShowRecentWin = 0

    /**
     * 是否可以修改头像
     */
    var modifyLogo = 0

    /**
     * 是否可以修改昵称
     */
    var modifyNickname = 0

    /**
     * Returns userId as the subject id, so it stays 0 until userId is set.
     */
    override fun getSubjectId(): Int {
        return userId
    }
}
