/*
 * Source-retained StringDef for the purposes of verification codes, so lint checks annotated
 * String arguments against these values. The codes are strings rather than ints. 6 and 7 are
 * skipped, so SMS_TYPE_SMELT is "8".
 */
package com.zenderix.sport.lottery.cos

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    VerifyCodeType.LOGIN,
    VerifyCodeType.FORGET,
    VerifyCodeType.RESET_PD,
    VerifyCodeType.CHANGE_BIND_OLD,
    VerifyCodeType.CHANGE_BIND_NEW,
    VerifyCodeType.SMS_TYPE_SMELT
)
annotation class VerifyCodeType {
    companion object {
        const val LOGIN = "1"
        const val FORGET = "2"
        const val RESET_PD = "3"
        const val CHANGE_BIND_OLD = "4"
        const val CHANGE_BIND_NEW = "5"
        const val SMS_TYPE_SMELT = "8"
    }
}
