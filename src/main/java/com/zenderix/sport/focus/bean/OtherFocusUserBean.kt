package com.zenderix.sport.focus.bean

/**
 * Registered under FollowScope.USER, the same name SubjectTypeInt.USER uses; subjectId is read
 * from id at each access.
 */
open class OtherFocusUserBean(
) : BaseFocusBean(FollowScope.USER) {

    override fun getSubjectId():Int = id
    //编号
    var id: Int = 0

    //标题
    var title: String = ""

    //封面
    var cover: String = ""

    //简介
    var content: String = ""

    //文章数量
    var postCount: Int = 0

    //文章数量
    var postCountStr: String = ""

    //被关注数量
    var fansCount: Int = 0

    //被关注数量
    var fansCountStr: String = ""

    //性别
    var gender: Int = 0

    //发布时间
    var PublishAt: Int = 0

    //是否屏蔽
    var isShield: Int = 0

}
