/*
 * Holds the aggregate search response as one nullable NetListBean per category; users, topics and
 * posts use helper wrapper types rather than the plain Search*Bean classes.
 */
package com.zenderix.sport.search.model.bean

import com.briravia.app.component.net.NetListBean
import com.zenderix.sport.search.model.helper.SearchAllPostChildHelper
import com.zenderix.sport.search.model.helper.SearchAllTopicChildHelper
import com.zenderix.sport.search.model.helper.SearchUserHelper

/***
 * 全部聚合实体类
 */
class SearchAllBean {
    var player: NetListBean<SearchPlayerBean>? = null
    var user: NetListBean<SearchUserHelper>? = null
    var team: NetListBean<SearchTeamBean>? = null
    var topic: NetListBean<SearchAllTopicChildHelper>? = null
    var post: NetListBean<SearchAllPostChildHelper>? = null
}
