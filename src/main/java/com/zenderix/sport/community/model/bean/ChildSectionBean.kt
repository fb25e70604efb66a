/*
 * Holds one child item of a prefecture collection as a focus subject of type "prefecture". Its
 * counts are kept both as numbers and as display text.
 */
package com.zenderix.sport.community.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

/**
 * 专区集合里面的子项数据
 */

open class ChildSectionBean : BaseFocusBean("prefecture") {
    var prefectureId = 0//专区id
    var commentCount = 0//评论数
    var fansCount = 0//粉丝数
    var hotCount = 0//热度
    var postCount = 0//帖子数



    /**
     * These text forms start empty and are set on their own; nothing here derives them from the
     * numeric counts above.
     */
    var commentCountStr = ""
    var content = ""
    var endColor = ""
    var fansCountStr = ""
    var hotCountStr = ""
    var postCountStr = ""
    var prefectureCover = ""
    var prefectureTitle = ""
    var smallCoverLight = ""
    var smallCoverShade = ""
    var startColor = ""
    var titleColor = ""

    /**
     * Reports prefectureId as the subject id, so it stays 0 until prefectureId is set.
     */
    override fun getSubjectId() = prefectureId
}
