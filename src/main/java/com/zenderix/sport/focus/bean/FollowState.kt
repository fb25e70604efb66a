/*
 * Integer codes for a follow state: 0 means not followed and 1 means followed.
 */
package com.zenderix.sport.focus.bean

@Target(AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class FollowState {
    companion object {
        /** 未关注 */
        const val UNFOLLOW = 0

        /** 已关注 */
        const val FOLLOW = 1
    }
}
