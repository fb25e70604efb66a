package com.zenderix.sport.focus.bean

open class MyFocusBean {
    //id
    var id: Int = 0

    //名称
    var name: String = ""

    //图标
    var icon: String = ""

    //类型 1 板块 2 话题 3 用户
    var type: Int = 0

    /**
     * These codes match SubjectTypeInt: 1 section, 2 topic, 3 user.
     */
    companion object {
        /** 板块 */
        const val FOCUS_TYPE_SECTION = 1

        /** 话题 */
        const val FOCUS_TYPE_TOPIC = 2

        /** 用户 */
        const val FOCUS_TYPE_USER = 3
    }
}
