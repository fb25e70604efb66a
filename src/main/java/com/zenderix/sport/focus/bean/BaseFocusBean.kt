/*
 * Base for followable entities: each subclass fixes its scope string and supplies the subject id,
 * while the follow state and categoryCode are kept here.
 */
package com.zenderix.sport.focus.bean

/**
 *
 * @Desc:明确一下CategoryCode与SubjectType的关系，接口传subjectType字段(用SubjectTypeConst常量)
 * 而推荐卡片使用categoryCode(用CategoryCodeConst常量)
 */
abstract class BaseFocusBean(
    /**
     *后端接口字段：用于区分各个关注实体类
     * ["prefecture"|"topic"|"player"|"team"|"user"]
     */
    val scope: String
) {
    /**
     * 是否关注 0:未关注 1:已关注
     */
    var isFollow = 0

    /**
     * 该分区关注后是否显示数据库分区封面（0：普通，1：高亮）
     */
    var fansStyle = false

    var categoryCode: String? = ""

    /**
     * 继承实体类必须重写的方法
     */
    abstract fun getSubjectId():Int

}
