package com.zenderix.sport.lottery.model.bean

open class UserPlanOrderBean {
    var id = 0
    var orderId:String = ""
    var userId = 0
    var matchId = 0
    /**
     * Many numeric fields pair with a ...Str string field; each is set separately and neither
     * updates the other.
     */
    var lotteryType:Int = 0//彩种
    var lotteryTypeStr:String = ""//彩种
    var title:String = ""//标题
    var price:Int = 0//价格
    var priceStr:String = ""//价格
    var saleStatus:Int = 0//状态
    var promotion:Int = 0//优惠
    var promotionStr:String = ""//优惠
    var viewCount:Int = 0//预测查看
    var buyersCount:Int = 0//购买人数
    var createdAt:String = ""//开始日期
    var createAtStr:String = ""//开始日期
    var avatar:String = ""//头像
    var nickname:String = ""//名字
    var winNum:Int = 0//连红
    var recentWinStr:String = ""//近日连红
    var alwaysRed:Int = 0//长红
    var alwaysRedStr:String = ""//长红
    var tournamentName:String = ""//联赛
    var titlePrefix:String = ""
    var recentNum:Int = 0
    /**
     * hitRate and planResultRate are Floats starting at 0.0.
     */
    var hitRate = 0.0f//命中率
    var hitRateStr:String = ""//命中率
    var homeName:String = ""
    var awayName:String = ""
    var matchTime = 0
    var matchTimeStr:String = ""
    var matchCount = 0
    var matchEndCount = 0
    var planResult = 0//结果
    var planResultStr = ""
    var planResultRate = 0.0f//结果百分比
    /**
     * isStop is an Int flag, not a Boolean.
     */
    var isStop = 0//是否停售
}
