/*
 * Groups the integer post status codes, from 0 for draft through 6 for a rejected audit, under one
 * annotation whose runtime retention keeps it readable by reflection.
 */
package com.zenderix.sport.comment.cos

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class PostStatusScope {

    companion object {

        //草稿
        const val DRAFT = 0

        /**
         * 正常
         */
        const val NORMAL = 1

        /**
         * 下线
         */
        const val OFF_LINE = 2

        /**
         * 待审核
         */
        const val WAIT_AUDITING = 3

        /**
         * 审核中
         */
        const val AUDITING = 4

        /**
         * 通过审核
         */
        const val PASS_AUDIT = 5

        /**
         * 拒绝审核
         */
        const val NOT_PASS_AUDIT = 6

    }

}
