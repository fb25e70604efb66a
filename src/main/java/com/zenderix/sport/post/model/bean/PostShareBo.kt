/*
 * Mutable share settings for a post, each defaulting to zero or empty.
 */
package com.zenderix.sport.post.model.bean

class PostShareBo {
    var activityId:Int=0
    var shareIcon:String=""
    var shareMemo:String=""
    var shareTitle:String=""
    var shareUrl:String=""
}
