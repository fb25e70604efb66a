package com.zenderix.sport.mine.model.bean

open class BaseUserBean {
    var avatar: String = ""               // 头像
    var background: String = ""           //首页背景
    var createdAt: Int = 0
    /**
     * follow and isFocus are both documented as "already followed"; check which one a screen
     * reads.
     */
    var follow: Int = 0                   // 是否已经关注
    /**
     * The default 0 matches none of the codes 1, 2, 3, so treat it as unknown.
     */
    var gender: Int = 0                   // 性别 1 男 2 女 3 保密
    var isFocus: Int = 0                  //是否已关注
    var isFocused: Int = 0                //是否被关注
    var nickname: String = ""
    var signature: String = ""            // 签名
    var userId = 0            // userId

    var oreCount: Int = 0                 // 矿石总数
    var crystalCount: Int = 0             // 水晶总数

    var postStatCount: Int = 0            //动态数
    var commentCount: Int = 0             //评论数
    var likeCount: Int = 0                //喜欢数

    var focusCount: Int = 0               //关注数
    var passivelyFocusCount: Int = 0      //被关注数
    var postCount: Int = 0                //文章数
    var trendsCount: Int = 0              //动态数

    var joinTime = 0
}
