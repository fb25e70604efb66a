package com.zenderix.sport.focus.bean

/**
 *  备注：客户端bean
 */

open class FocusUser:BaseFocusBean("user"){
    var userId:Int=0
    var nickname:String=""
    var avatar:String = ""


    var fansCount:Int=0 // 粉丝数量
    var postCount:Int=0  //帖子数量

    /**
     * Defaults to "0" so a zero count shows before any value is set.
     */
    var postCountStr : String = "0" //帖子数量->大于1W ,显示 1.0w
    var fansCountStr : String = "0" //粉丝数量->大于1W ,显示 1.0w



    override fun getSubjectId(): Int {
        return userId
    }

}
