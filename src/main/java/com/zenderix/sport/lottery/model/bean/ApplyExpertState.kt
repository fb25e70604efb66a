/*
 * Wraps the single expert verification status code for an application.
 */
package com.zenderix.sport.lottery.model.bean

data class ApplyExpertState(
    /**
     * 认证状态：0待审核，1已认证，2未通过
     */
    val verifyStatus: Int
)
