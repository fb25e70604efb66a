/*
 * Blocked-user entry handed to BaseShieldBean with the "user" tag; id serves as the subject id,
 * and isShield reads and writes shieldState.
 */
package com.zenderix.sport.mine.model.bean

import com.zenderix.sport.focus.bean.BaseShieldBean

/**
 * 功能描述：屏蔽列表的实体类
 *
 */
open class ShieldUserBean : BaseShieldBean("user") {
    var createdAt: Int =0 //创建时间
    var id: Int = 0  //屏蔽用户的id
     var logo: String = "" //屏蔽用户的头像
     var module: String ="" //屏蔽用户所属圈子的名字
    var time : String ="" //屏蔽用户创建的动态出来的时间
    var title: String ="" //屏蔽机器作者主页的名称。（名字）
    /**
     * Defaults to true, so new entries report as blocked.
     */
    var shieldState = true//屏蔽 取消屏蔽的状态

    //获取屏蔽的id
    override fun getSubjectId(): Int {
        return id
    }
    //判段是否是屏蔽状态
    override var isShield: Boolean
        get() = shieldState
        //设置屏蔽的状态
        set(isShield) {
            shieldState=isShield
        }

}
