/*
 * Holds one post as mutable properties with empty or zero defaults, so an instance can be built
 * with no arguments and filled in field by field. The class is open, so it can be subclassed, and
 * Serializable. Its share field holds a ShareBean, which is also Serializable, so a whole post,
 * share data included, can go through Java serialization.
 */
package com.zenderix.sport.post.model.bean

import java.io.Serializable

open class PostBean: Serializable {
    var avatar:String= ""
    var isChannelSetTop:Int=0
    var commentCount:Int=0
    var commentCountStr:String=""
    var content:String=""
    var contentType:Int=0
    var contentTypeStr:String=""
    var cover:String=""
    var deleteFlag:Int=0
    var duration:Int=0
    var endColor:String=""
    /**
     * images is nullable even though it starts as an empty list, so readers must handle null as
     * well as empty.
     */
    var images:ArrayList<String>? = arrayListOf()

    var likeCount:Int=0
    var likeCountStr:String=""
    var focusCount:Int=0
    var focusCountStr:String=""
    var nickname:String=""
    var postId:Int=0
    var postTitle:String=""
    var postType:Int=0
    var postTypeStr:String=""
    var prefectureCover:String=""
    var prefectureId:Int=0
    var prefectureTitle:String=""
    var publishAt:Int=0
    var publishAtStr:String=""
    var shareCount:Int=0
    var shareCountStr:String=""
    var smallCoverLight:String=""
    var smallCoverShade:String=""
    var source:String=""
    var startColor:String=""
    var titleColor:String=""
    var topicId:Int=0
    var topicTitle:String=""
    var userId:Int=0
    var isLike:Int=0 //用户是否点赞1点赞0没有
    /**
     * share is null by default; if it is set, ShareBean must stay Serializable or serializing the
     * post fails.
     */
    var share:ShareBean?=null
    var isFollow:Int=0//是否关注
    var isCollect:Int=0//是否收藏
    var collectCountStr:String=""//收藏数量
    var collectCount:Int = 0//收藏数量

    var userShieldState:Int=0//用户屏蔽状态
    companion object {
        //动态类型：0帖子，1信息，4热帖，5推广
        const val CONTENT_POST = 0
        const val CONTENT_INFO = 1
        const val HOT_TOPIC = 4
        const val PROMOTE = 5
        // 动态显示类型：1图片，2视频，3音频
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2
        const val AUDIO_TYPE = 3
    }


}
