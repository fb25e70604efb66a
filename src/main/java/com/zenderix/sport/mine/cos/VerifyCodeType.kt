/*
 * Holds the verification code type values as string constants in the companion of a
 * source-retained annotation, so the annotation does not reach compiled classes.
 */
package com.zenderix.sport.mine.cos

import kotlin.annotation.AnnotationRetention

/**验证码类型*/
@Retention(AnnotationRetention.SOURCE)
annotation class VerifyCodeType{
    /**
     * Values are strings, so callers pass them as text.
     */
    companion object{
        /**登录验证码*/
        const val LOGIN = "1"
        /**忘记密码*/
        const val FORGET = "2"
        /**修改密码*/
        const val RESET_PD = "3"
        /**更换绑定前验证*/
        const val CHANGE_BIND_OLD = "4"
        /**更换绑定后新验证*/
        const val CHANGE_BIND_NEW = "5"
        const val SMS_TYPE_SMELT = "8"
    }
}
