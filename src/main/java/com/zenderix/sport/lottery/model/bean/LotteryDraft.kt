/*
 * Mutable, Java-serializable draft record whose fields default to zero or empty strings.
 */
package com.zenderix.sport.lottery.model.bean

import java.io.Serializable

//草稿信息
class LotteryDraft : Serializable {
    var categoryId = 0
    var matchId = 0

    var lotteryType: String = ""

    var playType: String = ""

    var recommend: String = ""
}
