/*
 * Mutable topic model whose fields default to zero or empty text; the no-argument constructor
 * keeps those defaults, and the four-argument constructor fills cover, name, hotCount and
 * postCount.
 */
package com.zenderix.sport.post.model.bean

open class TopicBo {
    var fansCount = 0
    var id:Int = 0
    var isFollow = 0
    var cover:String = ""
    var desc:String = ""
    var content:String = ""
    var name:String = ""
    var title:String = ""

    var hotCount:Int = 0

    var postCount = 0

    constructor()
    constructor(icon:String,name:String,fans:Int,posts:Int){
        this.cover = icon
        this.name = name
        this.hotCount = fans
        this.postCount = posts
    }
}
