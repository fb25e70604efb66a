/*
 * Mutable holder for a topic's id, title, icon and counts, with each count also kept as text.
 */
package com.zenderix.sport.community.model.bean

/**
 * 头部话题bean
 */
open class HotTopicBean {
    var fansCount = 0
    var hotCount = 0
    var postCount = 0
    var topicId = 0

    var fansCountStr = ""
    var hotCountStr = ""
    var icon = ""//图标
    var postCountStr = ""
    var topicTitle = ""//标题


}
