package com.zenderix.sport.richedit.model.bean

import java.io.Serializable

/**
 * @desc : 话题
 *
 * "prefectureId": 8,
 *         "prefectureTitle": "赛事",
 *         "content": "我头秃了",
 *         "startColor": "#D4E1E8",
 *         "endColor": "#F2F1F5",
 *         "titleColor": "#75879E",
 *         "postCount": 11197,
 *         "hotCount": 0,
 *         "commentCount": 0,
 *         "fansCount": 1930600,
 *         "postCountStr": "11197",
 *         "hotCountStr": "0",
 *         "commentCountStr": "0",
 *         "fansCountStr": "193.06万",
 *         "isFollow": 1
 */
open class SelectSectionBean : Serializable {
    /**
     * Every field defaults to 0 or an empty string, never null, so no null checks are needed.
     */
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

    var postCountStr = ""

    var hotCountStr = ""

    var commentCountStr = ""

    /**
     * Text form of fansCount; in the sample, 1930600 becomes "193.06万".
     */
    var fansCountStr = ""

    var isFollow = 0
}
