package com.zenderix.sport.focus.bean

/**
 *  备注：客户端bean
 */

open class FansBean:BaseFocusBean("user"){
    var userId:Int=0
    var nickname:String=""
    var avatar:String = ""


    var fansCount:Int=0 // 粉丝数量
    var postCount:Int=0  //帖子数量

    var postCountStr : String = "" //帖子数量->大于1W ,显示 1.0w
    var fansCountStr : String = "" //粉丝数量->大于1W ,显示 1.0w
    /**
     * Kept apart from the inherited isFollow, and the two are not synced here.
     */
    var followState:Int=0 // 0未关注，1已关注
    var isBeFollowed:Int=0 // 0无，1 被关注



    /**
     * Uses scope "user", the same as FocusUser, with userId as the subject id.
     */
    override fun getSubjectId(): Int {
        return userId
    }

}
