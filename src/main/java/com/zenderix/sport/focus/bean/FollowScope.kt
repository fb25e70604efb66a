/*
 * Defines the string keys that name what a follow targets, such as a user, section, topic or
 * match.
 */
package com.zenderix.sport.focus.bean

/**
 * Source retention keeps this annotation out of compiled output, so no code can read it at
 * runtime.
 */
@Target(AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class FollowScope {
    companion object {
        /** 用户 */
        const val USER = "user"

        /** 板块 */
        const val PREFECTURE = "prefecture"

        /** 话题 */
        const val TOPIC = "topic"

        /** 新闻 */
        const val POST = "post"

        /** 专家 */
        const val EXPERT = "expert"

        /** 比赛 */
        const val MATCH = "match"

        /** 球队 */
        const val TEAM = "team"

        /** 球员 */
        const val PLAYER = "player"

        /** 全部 */
        const val ALL = "all"
    }
}
