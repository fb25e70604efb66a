/*
 * Base for blockable entities: subclasses fix the scope, hold the block flag and supply the
 * subject id.
 */
package com.zenderix.sport.focus.bean

abstract class BaseShieldBean(
    /**
     *后端接口字段：用于区分各个关注实体类
     * ["prefecture"|"topic"|"player"|"team"|"user"]
     */
    val scope: String
) {
    /**
     * 是否屏蔽 true:屏蔽 false:未屏蔽
     */
    abstract var isShield:Boolean

    /**
     * 继承实体类必须重写的方法
     */
    abstract fun getSubjectId():Int


}
