/*
 * Exposes fields of the current user as top-level read-only properties. Each getter calls a
 * function of the same name, so nothing is cached here and every read computes its value again.
 */
package com.briravia.app.component.db.dao

import com.briravia.app.component.bean.UserBean

/**
 * 当前登录用户的信息，每次读取都查询本地用户表
 */
val userId: Int
    get() = getUserId()

val token: String
    get() = getToken()

val phone: String
    get() = getPhone()

val userBean: UserBean?
    get() = getUserBean()

val userCover: String
    get() = getUserCover()

val userGender: Int
    get() = getUserGender()

val userName: String
    get() = getUserName()

val userSignature: String
    get() = getUserSignature()

val imAccount: String
    get() = getImAccount()
