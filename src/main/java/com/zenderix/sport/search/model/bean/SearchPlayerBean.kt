/*
 * Player search result, registered with the focus base under kind "player", whose subject id is
 * the id field.
 */
package com.zenderix.sport.search.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

open class SearchPlayerBean : BaseFocusBean("player"){
    override fun getSubjectId() = id
    var id = 0 //数据ID
    var type = 0
    var followState = 0
    var icon = ""  //球员头像
    var name = ""  //球员名称
    var teamName = "" //俱乐部名称
    var location = "" //球员位置
}
