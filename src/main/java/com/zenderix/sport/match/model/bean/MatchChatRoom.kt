package com.zenderix.sport.match.model.bean

/**
 * isRoomManager and status both default to 0, which matches none of the listed codes.
 */
class MatchChatRoom {
    var chatRoomId: String = ""
    var userId: String = ""
    var userSig: String = ""
    var nickName: String = ""
    var avatar: String = ""

    //1房主  2普通用户
    var isRoomManager: Int = 0

    //状态 正在直播 1正在直播  2观看回放
    var status: Int = 0
}
