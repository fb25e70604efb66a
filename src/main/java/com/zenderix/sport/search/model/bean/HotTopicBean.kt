/*
 * Topic entry for hot-topic lists, registered with the focus base under kind "topic" and reporting
 * topicId as its subject id.
 */
package com.zenderix.sport.search.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

open class HotTopicBean : BaseFocusBean("topic") {
    override fun getSubjectId() = topicId
    var topicTitle = ""
    var topicId = 0
    var fansCount = 0
    var postCount = 0
    var hotCount = 0
    var icon = ""
    var fansCountStr = ""
    var postCountStr = ""
    var hotCountStr = ""
    var rankingStyle = false //排名样式
}
