/*
 * Declares the app's Room database over the search history, user and category sort tables, and
 * opens one instance when these top-level values are first used. The three DAO values below all
 * come from that one instance, so every caller shares it. Main-thread queries are allowed, so the
 * synchronous DAO methods can run on the UI thread.
 */
package com.briravia.app.component.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.dao.CategorySortDao
import com.briravia.app.component.db.dao.SearchHisDao
import com.briravia.app.component.db.dao.UserDao
import com.briravia.app.component.db.entity.CategorySortEntity
import com.briravia.app.component.db.entity.SearchHisEntity
import com.briravia.app.component.db.entity.UserEntity

@Database(entities = [SearchHisEntity::class, UserEntity::class, CategorySortEntity::class], version = DB_VERSION)
abstract class BaseRoomDb : RoomDatabase() {

    abstract fun getSearchDao(): SearchHisDao

    abstract fun getUserDao(): UserDao

    abstract fun getCategorySortDao(): CategorySortDao
}

const val DB_NAME = "lkr_sport_db"
const val DB_VERSION = 1

/**
 * This is built when the first top-level value of this file is accessed, so AppManager.application
 * must already be set by then.
 */
private val room = Room.databaseBuilder(
    AppManager.application,
    BaseRoomDb::class.java, DB_NAME)
    .allowMainThreadQueries().build()

val userDao = room.getUserDao()

val searchHisDao = room.getSearchDao()

var categorySortDao = room.getCategorySortDao()
