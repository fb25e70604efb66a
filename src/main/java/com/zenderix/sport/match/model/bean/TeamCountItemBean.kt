/*
 * Groups a team's id and name with its starter and substitute player stat lists.
 */
package com.zenderix.sport.match.model.bean

class TeamCountItemBean {
    var id: Int = 0
    var name: String = ""
    var starter: List<PlayerCountItemBean> = arrayListOf()
    var substitute: List<PlayerCountItemBean> = arrayListOf()
}
