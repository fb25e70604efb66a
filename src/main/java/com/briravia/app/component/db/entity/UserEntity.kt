/*
 * Open, mutable user record whose fields default to zero or empty; its toString prints only some
 * of them, under snake_case labels.
 */
package com.briravia.app.component.db.entity

open class UserEntity {

    var userId:Int = 0
    var nickname: String = ""
    var avatarUrl: String = ""
    var joinTime: Int = 0
    var sex: Int = 0
    var token: String = ""
    var mobile: String = ""
    var background: String = ""
    var signature: String = ""
    var birthday: String = ""
    var city: String = ""
    var flag: Int = 0
    var realNameAuth: Int = 0
    var avatarId: Int = 0
        /**
         * Only this class can assign avatarId and the other private-set fields below; outside code
         * can only read them.
         */
        private set
    /**
     * Declared val with an empty default, so Kotlin code cannot reassign it after construction,
     * like loginTime.
     */
    val avatarName: String = ""
    var createdAt: Int = 0
        private set
    val loginTime: String = ""
    var remark: Int = 0
        private set
    var state: Int = 0
        private set
    var modifyDays: Int = 0
        private set
    var modifyLogo: Int = 0
        private set
    var modifyNickname: Int = 0
        private set
    /**
     * JvmName gives Java getIsSetPwd and setIsSetPwd in place of the default isSetPwd and
     * setSetPwd for an is-prefixed property.
     */
    @get:JvmName("getIsSetPwd")
    @set:JvmName("setIsSetPwd")
    var isSetPwd: Int = 0
    /**
     * Same Java accessor naming for isExpert.
     */
    @get:JvmName("getIsExpert")
    @set:JvmName("setIsExpert")
    var isExpert: Int = 0
    override fun toString(): String {
        return "UserBo(user_id='$userId', nick_name='$nickname',expert='$isExpert', avatar_url='$avatarUrl', token='$token', mobile='$mobile', isSetPwd=$isSetPwd, avatar_id='$avatarId', avatar_name='$avatarName', login_time='$loginTime', flag=$flag)"
    }




}
