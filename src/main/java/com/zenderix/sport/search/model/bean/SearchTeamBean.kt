/*
 * Team search result of focus kind "team", exposing its id field as the subject id.
 */
package com.zenderix.sport.search.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

open class SearchTeamBean : BaseFocusBean("team"){
    override fun getSubjectId() = id
    var id = 0 //数据ID
    var type = 0
    var followState = 0
    var icon = ""  //俱乐部icon
    var name = ""  //俱乐部名称
    var teamClub = "" //俱乐部队伍
}
