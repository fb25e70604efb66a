package com.zenderix.sport.match.model.bean

import java.io.Serializable

/**
 * Declares no serialVersionUID, so adding, removing or retyping fields makes previously serialized
 * instances unreadable.
 */
open class MatchHeadBean : Serializable {

    //主队半场进球数
    var homeHalfScore: Int = 0

    //客队半场进球数
    var awayHalfScore: Int = 0

    //主队logo
    var homeTeamLogo: String = ""

    //客队logo
    var awayTeamLogo: String = ""

    //比赛阶段中文
    var matchStatusStr: String = ""

    //比赛阶段英文
    var matchTypeStatusStr: String = ""

    //比赛时间（秒）
    var gameClockStr: String = ""

    //时间（不包含日期）
    var matchTimeStr: String = ""

    var groupStr: String = ""

    var roundStr: String = ""

    //阶段，例如 第1轮
    var stageName: String = ""

    //主队名称
    var homeName: String = ""

    //客队名称
    var awayName: String = ""

    // 主队进球总数
    var homeScore: Int = 0

    // 客队进球总数
    var awayScore: Int = 0

    var matchId: Int = 0

    var tournamentName: String = ""

    var matchTime: Int = 0

    // null表示没有视频 1表示有视频 2表示有视频技术统计
    var hasVideo: Int = 0

    /**
     * Defaults to an empty list, so callers can iterate without a null check.
     */
    var videoUrls: List<String> = ArrayList()

    //null表示没有动画 1表示有动画 2表示有数据统计
    var hasAnimation: Int = 0

    var animation2DUrl: String = ""

    var animation3DUrl: String = ""

    //比赛类型   1：表示篮球    null or 0 表示足球
    var categoryId: Int = 0

    var statusId: Int = 0

    //是否热门赛事 1表示热门赛事  其他表示非热门赛事
    var isHot: Int = 0

}
