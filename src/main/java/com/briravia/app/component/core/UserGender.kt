/*
 * A source-only annotation whose companion constants hold the same 0, 1 and 2 gender codes as
 * GenderText; it is not kept in compiled output.
 */
package com.briravia.app.component.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class UserGender {
    companion object {
        /**
         * 保密
         */
        const val GENDER_SECRET = 0

        /**
         * 男
         */
        const val GENDER_MALE = 1

        /**
         * 女
         */
        const val GENDER_FEMALE = 2
    }
}
