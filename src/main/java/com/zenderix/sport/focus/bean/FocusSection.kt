package com.zenderix.sport.focus.bean

/**
 *  备注：分区关注推荐位
 *
 * subjectTYpe 对应的subjectId :为prefectureId
 */

open class FocusSection : BaseFocusBean("prefecture"){
    var startColor:String = "" // 开始颜色
    var endColor:String = "" // 结束颜色
    var titleColor:String = "" // 标题颜色
    var prefectureCover:String = "" // 背景图
    var smallCoverShade:String="" // 小封面-暗色
    var smallCoverLight:String="" // 小封面-高亮
    var prefectureTitle:String = "" // 标题
    var content:String = "" // 描述
    var fansCount:Int=0 // 粉丝数量
    var postCount:Int=0  //帖子数量
    var commentCount:Int=0 // 评论数量
    var hotCount:Int=0 // 热点数量

    /**
     * The string forms are not derived from the counts here. Set them together with the counts.
     */
    var postCountStr : String = "" //帖子数量->大于1W ,显示 1.0w
    var fansCountStr : String = "" //粉丝数量->大于1W ,显示 1.0w
    var commentCountStr: String = "" //评论数量->大于1W ,显示 1.0w
    var prefectureId:Int=0 // 分区id
    var hotCountStr : String = "" //热点数量->大于1W ,显示 1.0w

    /**
     * The subject id is prefectureId, which is 0 until the server value is assigned.
     */
    override fun getSubjectId(): Int {
        return prefectureId
    }
}
