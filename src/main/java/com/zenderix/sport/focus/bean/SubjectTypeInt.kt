/*
 * Pairs type codes 1 to 3, as used in MyFocusBean, with FollowScope keys. UNKNOWN uses -1.
 */
package com.zenderix.sport.focus.bean

enum class SubjectTypeInt(val type: Int, val subjectName: String) {
    SECTION(1, FollowScope.PREFECTURE), TOPIC(2, FollowScope.TOPIC), USER(3, FollowScope.USER), UNKNOWN(
        -1,
        ""
    )
}
