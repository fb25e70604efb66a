/*
 * Declares verification-code purposes as a source-only StringDef, so lint checks String arguments
 * against these six values.
 */
package com.briravia.app.user.cos

import androidx.annotation.StringDef

//1	短信验证码登录
//2	找回密码
//3	重置密码
//4	变更绑定：成功验证原手机号
//5	变更绑定：输入间为新的手机号
//8   校验手机

@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [VerifyCodeType.LOGIN, VerifyCodeType.FORGET, VerifyCodeType.RESET_PD,VerifyCodeType.SMS_TYPE_SMELT, VerifyCodeType.CHANGE_BIND_OLD, VerifyCodeType.CHANGE_BIND_NEW])
annotation class VerifyCodeType {
    companion object {
        const val LOGIN = "1"
        const val FORGET = "2"
        const val RESET_PD = "3"
        const val CHANGE_BIND_OLD = "4"
        const val CHANGE_BIND_NEW = "5"

        /**
         * The numbering jumps from 5 to 8, so "6" and "7" are rejected wherever the annotation
         * applies.
         */
        const val SMS_TYPE_SMELT = "8"
    }
}
