/*
 * Immutable, serializable record of identity card, mobile and real-name authorization values.
 */
package com.zenderix.sport.lottery.model.bean

import java.io.Serializable

data class RealName(
    val idCard: String,
    val mobile: String,
    val mobileStr: String,
    val realName: String,
    val realNameAuth: Int
) : Serializable
