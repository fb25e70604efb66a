package com.zenderix.sport.match.model.bean

/**
 * 赛事信息
 */
open class CategoryMatchBean {
    var matchId: Int=0  // 赛事id
    var categoryId=0// 所属联赛赛事id
    var stageName: String =""// 所属联赛赛事轮次名字
    var tournamentName=""// 所属联赛赛事名字
    var homeName: String=""   // 主队名
    var awayName: String=""// 客队名
    var homeTeamLogo: String=""// 主队标识
    var awayTeamLogo: String=""// 客队标识
    /**
     * Held as an Int, which fits second-based timestamps but not millisecond ones.
     */
    var matchTime=0// 比赛时间，时间戳
    var matchTimeStr: String=""// 比赛时间，文本格式
    var roundStr: String=""// 轮次文本
    var groupStr: String=""// 分组文本
    var matchStatusStr: String=""// 赛事状态文本
    var awayScore=0// 客队比分
    var homeScore=0// 主队比分
    var statusId=0// 赛事状态
    /**
     * These flags are Ints, not Booleans, each defaulting to 0.
     */
    var hasAnimation=0// 是否有动画
    var hasVideo=0// 是否有视频
    var isHot= 0   // 是否热门赛事
    var matchTypeStatusStr: String=""
    var isToday=0  // 是否是今日的赛事
    var dayStr: String=""  // 赛事的对应的时间，用来归类
}
