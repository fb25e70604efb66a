/*
 * Adds a list of linked posts to the hot topic fields.
 */
package com.zenderix.sport.community.model.bean

import com.zenderix.sport.post.model.bean.PostBean

import java.util.ArrayList

open class HeaderTopicBean : HotTopicBean() {
    var posts: List<PostBean>? = ArrayList()//关联的发帖数据
}
