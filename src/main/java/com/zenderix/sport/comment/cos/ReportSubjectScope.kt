/*
 * Lists the integer codes 1 to 9 naming which kind of subject a report targets; source retention
 * drops the annotation at compile time.
 */
package com.zenderix.sport.comment.cos

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class ReportSubjectScope {

    companion object {

        //用户
        const val USER = 1

        //文章
        const val ARTICLE = 2

        //评论
        const val COMMENT = 3

        //赛程
        const val MATCH = 4

        //英雄
        const val HERO = 5

        //战队
        const val TEAM = 6

        //选手
        const val PLAYER = 7

        //装备
        const val EQUIP = 8

        //帖子
        const val POST = 9

    }

}
