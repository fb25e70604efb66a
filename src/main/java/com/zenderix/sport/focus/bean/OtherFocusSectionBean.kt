package com.zenderix.sport.focus.bean

/**
 * 板块
 */
open class OtherFocusSectionBean(
) : BaseFocusBean(FollowScope.PREFECTURE) {

    /**
     * subjectId reads id on each access, so it follows later writes to id, starting from 0.
     */
    override fun getSubjectId():Int = id
    //id
    var id: Int = 0

    //名称
    var title: String = ""

    //封面
    var cover: String = ""

    //简介
    var content: String = ""

    //文章数量
    var postCount: Int = 0

    //文章数量字符串
    var postCountStr: String = ""

    //被关注数量
    var fansCount: Int = 0

    //被关注数量字符串
    var fansCountStr: String = ""
}
