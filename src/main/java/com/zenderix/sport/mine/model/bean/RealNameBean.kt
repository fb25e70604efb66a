package com.zenderix.sport.mine.model.bean

/**
 * 功能描述：实名认证返回的信息
 *
 */
data class RealNameBean(
    val idCard: String,// 身份证号
    val mobile: String,// 手机号
    val mobileStr: String,// 手机号隐藏中间
    val realName: String,// 真实姓名
    val realNameAuth: Int// 认证标识
)
