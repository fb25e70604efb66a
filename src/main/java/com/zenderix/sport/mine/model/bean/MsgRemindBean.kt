package com.zenderix.sport.mine.model.bean

/**
 * @Description 提醒 list里的数据 @我的
 *
 */
open class MsgRemindBean : CanReadMsgBean() {
    var authorId = 0            //用户id
    var avatar = ""             //头像
    var nickname = ""           //昵称
    var createdAt = 0           //时间
    var content = ""            //内容
    var title = ""
    var postId = 0              // 文章id
    var tmpCode = ""            // 通知类型

    /**
     * States count from 1 (normal) while delete flags count from 0; the defaults leave both
     * normal.
     */
    var postState = 1           // 帖子状态 1  正常  2 已屏蔽
    var commentState = 1        // 评论状态 1 正常  2 已屏蔽
    var postDeleteFlag = 0          // 帖子状态  0 正常  1 已删除
    var commentDeleteFlag = 0       // 评论状态 0正常  1已删除

    var time = ""
    var url = ""
}
