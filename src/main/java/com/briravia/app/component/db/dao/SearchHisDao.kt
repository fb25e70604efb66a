/*
 * Room access to the searchrecord table. It covers single-row insert and update, a Flow of all
 * rows that emits again whenever the table changes, and deletion either by keyWork value or of
 * every row.
 */
package com.briravia.app.component.db.dao

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briravia.app.component.db.entity.SearchHisEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHisDao {

    @WorkerThread
    @Insert
    fun insertSearchHis(vararg hisDaoBo: SearchHisEntity)

    @WorkerThread
    @Update
    fun updateSearchHis(searchHisEntity : SearchHisEntity)

    @WorkerThread
    @Query("select * from searchrecord")
    fun querySearchHis(): Flow<List<SearchHisEntity>>

    @WorkerThread
    @Query("delete from searchrecord where keyWork =:key")
    fun removeSearchKey(key : String)

    @WorkerThread
    @Query("delete from searchrecord")
    suspend fun clearSearchHis()
}
