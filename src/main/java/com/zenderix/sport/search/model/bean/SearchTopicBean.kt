/*
 * Topic search result of focus kind "topic", the same kind HotTopicBean uses, with id serving as
 * the subject id.
 */
package com.zenderix.sport.search.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

open class SearchTopicBean : BaseFocusBean("topic"){
    override fun getSubjectId() = id
    var id = 0             //数据ID
    var followState = 0    //关注状态
    var icon = ""          //话题图标
    var title = ""         //话题名称
    var fans = 0           //粉丝
    var topicCount = 0     //话题下的数量
    var hotCount = 0       //热度
}
