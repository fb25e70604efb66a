package com.zenderix.sport.mine.model.bean

/**
 * @Description 通知 list里的内容
 *
 */
open class MsgNoticeBean : CanReadMsgBean() {
    var type = 0                // 消息类型
    var userId = 0
    var messgeTemplateId = 0    //消息模板ID
    var content = ""            //内容
    var title = ""              //标题
    var createAtStr = ""
    var createdAt = 0           //时间
    var numbers = 0             //金额
    /**
     * Holds an article id or recommendation id, per its comment, rather than a link.
     */
    var url = ""                //对应文章id or 推荐id
}
