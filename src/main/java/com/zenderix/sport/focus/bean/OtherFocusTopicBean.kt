package com.zenderix.sport.focus.bean

/**
 * 其他的话题
 */
open class OtherFocusTopicBean(
) : BaseFocusBean(FollowScope.TOPIC) {
    //id
    override fun getSubjectId():Int = id

    /**
     * Backs subjectId through its getter; it stays 0 until assigned, so subjectId also reads 0
     * until then.
     */
    var id: Int = 0

    //标题
    var title: String = ""

    //描述
    var content: String = ""

    //封面
    var cover: String = ""

    //文章数
    var postCount: Int = 0

    //文章数
    var postCountStr: String = ""

    //被关注
    var fansCount: Int = 0

    //被关注
    var fansCountStr: String = ""

    //热度
    var hotCount: Int = 0

    //热度
    var hotCountStr: String = ""
}
