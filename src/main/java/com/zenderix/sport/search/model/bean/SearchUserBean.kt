/*
 * User search result of focus kind "user", returning id as the subject id; post and fan counts
 * exist both as numbers and as preformatted strings defaulting to "0".
 */
package com.zenderix.sport.search.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

open class SearchUserBean : BaseFocusBean("user"){
    override fun getSubjectId() = id
    var id = 0              //数据ID
    var icon = ""           //用户icon
    var followState = 0     //关注状态
    var nickname = ""       //用户名称
    var gender = 0          //性别
    var postCount = 0       //帖子数量
    var postCountStr = "0"  //帖子数量
    var fansCountStr = "0"  //粉丝数量
    var fans = 0            //粉丝
}
