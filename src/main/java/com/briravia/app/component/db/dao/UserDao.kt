/*
 * Room access to the user table, plus top-level helpers that read the stored user through the
 * shared userDao. Each helper calls queryUser synchronously on the calling thread. A missing row
 * becomes an empty string, zero or false. The IM account is kept in SharedPreferences through
 * SPUtils, not in the table.
 */
package com.briravia.app.component.db.dao

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briravia.app.component.bean.UserBean
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.db.entity.UserEntity
import com.briravia.app.component.db.userDao

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @WorkerThread
    @Insert
    suspend fun insertUser(vararg userDaoBo: UserEntity)

    /**
     * Returns null on an empty table. With several rows, no order is given, so SQLite decides
     * which row comes back.
     */
    @WorkerThread
    @Query("select * from user limit 1")
    fun queryUser() : UserEntity?

    @WorkerThread
    @Update
    suspend fun updateUser(vararg userEntity : UserEntity)

    /**
     * Only rows whose userId matches are changed. An unknown userId changes nothing.
     */
    @WorkerThread
    @Query("update user set token = :token where userId = :userId")
    suspend fun updateToken(userId: Int, token : String)

    @WorkerThread
    @Query("update user set isExpert = :expert where userId = :userId")
    suspend fun updateExpert(userId: Int, expert : Int?)

    @WorkerThread
    @Query("update user set isExpert = :state where userId = :userId")
    suspend fun updateExpert(userId: Int, state : Int)

    @WorkerThread
    @Query("update user set isSetPwd = :status where userId = :userId")
    suspend fun updateSetPassword(userId: Int, status : Int?)

    @WorkerThread
    @Query("update user set mobile = :phone where userId = :userId")
    suspend fun updatePhone(userId: Int, phone : String)

    /**
     * After this call, isLogin returns false and the getters fall back to their defaults.
     */
    @WorkerThread
    @Query("delete from user")
    fun clearUserInfo()

    @WorkerThread
    @Query("select * from user")
    suspend fun queryAllUser(): List<UserEntity>

    @WorkerThread
    @Query("select * from user")
    fun queryAllUserAsFlow(): Flow<List<UserEntity>>

    @Query("update user set realNameAuth = :state where userId = :userId")
    fun updateRealNameState(userId: Int, state: Int)

}

/**
 * Copies each column into a new UserBean, and returns null when no user row is stored.
 */
fun getUserBean(): UserBean? {
    val userEntity = userDao.queryUser()
    return userEntity?.let {
        UserBean().apply {
            this.userId = it.userId
            this.nickname = it.nickname
            this.avatarUrl = it.avatarUrl
            this.joinTime = it.joinTime
            this.isSetPwd = it.isSetPwd
            this.sex = it.sex
            this.token = it.token
            this.mobile = it.mobile
            this.background = it.background
            this.flag = it.flag
            this.signature = it.signature
            this.birthday = it.birthday
            this.city = it.city
            this.isExpert = it.isExpert
            this.realNameAuth = it.realNameAuth
        }
    }
}

/**
 * A user counts as logged in only with a stored row, a non-zero userId and a non-empty token. For
 * example, userId 12 with token "" returns false.
 */
fun isLogin(): Boolean {
    val userEntity = userDao.queryUser()
    if(userEntity != null && userEntity.userId != 0 && userEntity.token.isNotEmpty())
        return true
    return false
}

fun getToken(): String {
    val userEntity = userDao.queryUser()
    return userEntity?.token ?: ""
}

fun getPhone(): String {
    val userEntity = userDao.queryUser()
    return userEntity?.mobile ?: ""
}

fun getUserName(): String {
    val userEntity = userDao.queryUser()
    return userEntity?.nickname ?: ""
}

fun getUserSignature(): String {
    val userEntity = userDao.queryUser()
    return userEntity?.signature ?: ""
}

fun getUserCover(): String {
    val userEntity = userDao.queryUser()
    return userEntity?.avatarUrl ?: ""
}

fun isExpert(): Boolean {
    val userEntity = userDao.queryUser()
    // Only the value 1 counts as true. Null or any other number gives false.
    return (userEntity?.isExpert ?: 0) == 1
}

fun isRealName(): Boolean {
    val userEntity = userDao.queryUser()
    return (userEntity?.realNameAuth ?: 0) == 1
}

fun getUserId(): Int {
    val userEntity = userDao.queryUser()
    return userEntity?.userId ?: 0
}

fun getUserGender(): Int {
    val userEntity = userDao.queryUser()
    return userEntity?.sex ?: 0
}

/**
 * Returns "" when nothing has been saved under "imAccount".
 */
fun getImAccount(): String {
    return SPUtils.getValue(AppManager.application, "imAccount", "")
}

fun setImAccount(account: String) {
    SPUtils.saveValue(AppManager.application, "imAccount", account)
}
