package com.zenderix.sport.match.model.bean

open class MatchPlanBean {

    //专家id
    var id: Int = 0
    var userId: Int = 0

    //昵称
    var nickname: String = ""

    //头像
    var avatar: String = ""

    //30中30,
    var goodAtTournament: String = ""

    //√或×
    var titlePrefix: String = ""

    //标题
    var title: String = ""

    //null,不显示 1，显示
    var isShowRecentWin: Int = 0

    //近30场 命中率
    var recentWinStr: String = ""

    //近xx场
    var recentNum: Int = 0

    //10中8
    var winNum: Int = 0

    //命中率
    var hitRate: Int = 0

    //百发百中
    var alwaysRed: Int = 0

    //百发百中 str
    var alwaysRedStr: String = ""

    //命中率 str
    var hitRateStr: String = ""

    //0,>0 对赛事解析赠送在线 观看 1-2场
    var matchCount: Int = 0

    //赠送 N场 首次观看免费
    var promotionStr: String = ""

    //null，不显示 １显示免费图标
    var promotion: Int = 0

    //０，>0 购买缴纳金币价格
    var price: Int = 0

    //15金币直播下注
    var priceStr: String = ""

}
