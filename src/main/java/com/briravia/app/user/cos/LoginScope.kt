/*
 * Declares the login-screen modes as a source-only IntDef, so lint flags Int values outside these
 * six constants.
 */
package com.briravia.app.user.cos

import androidx.annotation.IntDef

//针对登录的场景，声明了很多，因为下面的注解声明的，需要常量的话，定位到这里声明一个对应的
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [LoginScope.ONE_KEY, LoginScope.MOBILE, LoginScope.ACCOUNT,LoginScope.FORGOT_CODE,LoginScope.SET_PASSWORD, LoginScope.NONE])
annotation class LoginScope {
    companion object {
        const val ONE_KEY = 0
        const val MOBILE = 1
        const val ACCOUNT = 2
        const val FORGOT_CODE = 3
        const val SET_PASSWORD = 4
        /**
         * Negative, so it cannot clash with the real modes numbered from zero.
         */
        const val NONE = -1
    }
}
