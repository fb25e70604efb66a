/*
 * Team follow entry with scope "team", using teamId as its subject id.
 */
package com.zenderix.sport.focus.bean

/**
 * 球队
 */
open class FocusTeam : BaseFocusBean("team"){
    var teamId:Int = 0
    var teamName:String=""
    var teamLogo:String=""
    var tournamentName:String = ""//锦标赛名称

    override fun getSubjectId(): Int {
        return teamId
    }
}
