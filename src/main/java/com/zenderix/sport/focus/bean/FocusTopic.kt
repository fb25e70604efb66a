/*
 * Topic follow entry with scope "topic", using topicId as its subject id. Each count has a
 * matching display string that is not derived here from the number.
 */
package com.zenderix.sport.focus.bean

/**
 *  备注：话题
 */

open class FocusTopic : BaseFocusBean("topic"){
    var topicId:Int=0
    var topicTitle:String = ""
    var icon:String = ""


    var fansCount:Int=0 // 粉丝数量
    var postCount:Int=0  //帖子数量
    var hotCount:Int=0 // 热点数量

    var fansCountStr:String=""
    var postCountStr:String=""
    var hotCountStr:String=""


    override fun getSubjectId(): Int {
       return topicId
    }
}
