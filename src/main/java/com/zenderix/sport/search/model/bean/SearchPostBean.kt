package com.zenderix.sport.search.model.bean

/**
 * Not a focus bean, so posts carry no subject type or follow state.
 */
open class SearchPostBean {
    var id = 0 //数据ID
    var icon = ""  //用户头像
    var title = ""  //帖子标题
    var name = ""  //用户昵称
    /**
     * Kept as text and never parsed here.
     */
    var time = ""  //帖子发布时间
    var commentCount = 0 //帖子评论数
}
