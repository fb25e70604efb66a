/*
 * Carries the same prefecture fields as ChildSectionBean plus a follow flag. It has no base class,
 * so it is not a focus subject.
 */
package com.zenderix.sport.community.model.bean

/**
 * 头部专区
 */

open class TopSectionBean {
    var prefectureId = 0//专区id
    var commentCount = 0//评论数
    var fansCount = 0//粉丝数
    var hotCount = 0//热度
    var postCount = 0//帖子数

    //0无状态 1关注
    var isFollow = 0
    /**
     * Text counts start empty, not zero.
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
}
