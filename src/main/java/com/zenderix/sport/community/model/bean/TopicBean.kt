/*
 * A topic exposed as a focus subject of type "topic". getSubjectId reports id, which stays 0 until
 * it is set.
 */
package com.zenderix.sport.community.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

/**
 * 话题数据体
 */
class TopicBean : BaseFocusBean("topic") {
    var hotCount = 0

    var id = 0
    var isHot = 0
    var postCount = 0
    var totalCount = 0

    var content = ""
    var cover = ""
    var icon = ""
    var title = ""
    var topicIcon = ""



    override fun getSubjectId() = id
}
