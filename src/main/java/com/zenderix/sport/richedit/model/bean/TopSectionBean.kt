/*
 * Open, mutable record of a prefectureId, text fields and counts, each defaulting to 0 or an empty
 * string.
 */
package com.zenderix.sport.richedit.model.bean

/**
 @desc  : 获取置顶专区列表返回
 */
open class TopSectionBean {
    var prefectureId = 0

    var prefectureTitle = ""

    var content = ""

    var prefectureCover = ""

    var smallCoverShade = ""

    var smallCoverLight = ""

    var startColor = ""

    var endColor = ""

    var titleColor = ""

    var postCount = 0

    var hotCount = 0

    var commentCount = 0

    var fansCount = 0

    /**
     * String twins of the counts above; nothing here keeps them in sync.
     */
    var postCountStr = ""

    var hotCountStr = ""

    var commentCountStr = ""

    var fansCountStr = ""

    var isFollow = 0
}
