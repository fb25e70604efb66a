/*
 * A step's status code, status text and time string; only status is reassignable.
 */
package com.zenderix.sport.lottery.model.bean

data class VerifyStep(
    var status:Int,
    val statusStr:String,
    val timeStr:String,//时间
)
