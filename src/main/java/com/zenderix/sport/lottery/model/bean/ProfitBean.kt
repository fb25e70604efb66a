package com.zenderix.sport.lottery.model.bean

import java.io.Serializable

/**
 * Every property has a default, so it can be built without arguments; open subclasses stay
 * Serializable.
 */
open class ProfitBean:Serializable{
	var changeAmount:Float=0f//变化金额	float
	var afterAmount:Float=0f//生效后的金额	float
	var fundType:Int=0//资金变化类型
	var title:String=""//资金变化类型中文名	string
	var createdAt:Int=0//创建时间
	var incoming:Float=0f//入账
	var expand:Float=0f//支出
	var createAtStr:String=""//创建时间格式字符串
	var fundId:Int=0//资金id	int
	var fundTypestr:String=""//资金类型
	var createdDate:String=""//创建时间
	var createdMonth:String=""//创建月份
}
