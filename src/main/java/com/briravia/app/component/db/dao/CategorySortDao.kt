/*
 * Room queries over the categorysort table. Rows are grouped by topCode and picked out within a
 * group by categoryId. position sets the ascending order of every read, and isShield is a flag
 * that updates can toggle. Rows with isShield = 0 are the ones counted by queryMyCategoryCount.
 * Inserts replace conflicting rows, while the update queries only change rows that already exist.
 */
package com.briravia.app.component.db.dao

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.briravia.app.component.db.entity.CategorySortEntity

@Dao
interface CategorySortDao {

    /**
     * On a key conflict, REPLACE deletes the existing row and inserts the new one, so every column
     * is overwritten rather than merged.
     */
    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(vararg sortBo: CategorySortEntity)

    @WorkerThread
    @Query("select * from categorysort where topCode = :topCode order by position asc")
    fun queryCategory(topCode: String): List<CategorySortEntity>

    /**
     * If several rows share topCode and categoryId, the one with the smallest position is
     * returned. No match gives null.
     */
    @WorkerThread
    @Query("select * from categorysort where topCode = :topCode and categoryId = :categoryId order by position asc limit 1")
    fun queryCategory(topCode: String, categoryId: Int): CategorySortEntity?

    @WorkerThread
    @Query("select * from categorysort where topCode = :topCode and categoryId = :categoryId and isShield = :shield order by position asc limit 1")
    fun queryCategory(topCode: String, categoryId: Int, shield: Boolean = true): CategorySortEntity?

    @WorkerThread
    @Query("select position from categorysort where topCode = :topCode and categoryId = :categoryId order by position asc limit 1")
    fun queryCategoryPosition(topCode: String, categoryId: Int): Int?

    @WorkerThread
    @Query("delete from categorysort where topCode = :topCode")
    suspend fun deleteAllCategory(topCode: String)

    /**
     * Changes every row matching the topCode and categoryId pair. With no match, nothing changes,
     * so a missing category has to be added through insertCategory.
     */
    @WorkerThread
    @Query("update categorysort set categoryName = :categoryName, position = :position, isShield = :shield where topCode = :topCode and categoryId = :categoryId")
    fun updateCategory(topCode: String, categoryId: Int, categoryName: String, position: Int, shield: Boolean)

    @WorkerThread
    @Query("update categorysort set position = :position where topCode = :topCode and categoryId = :categoryId")
    fun updatePosition(topCode: String, categoryId: Int, position: Int)

    @WorkerThread
    @Query("update categorysort set isShield = :shield where topCode = :topCode and categoryId = :categoryId")
    fun updateShield(topCode: String, categoryId: Int, shield: Boolean)

    /**
     * Room stores Booleans as 0 and 1, so isShield = 0 matches rows saved with false.
     */
    @WorkerThread
    @Query("select count(id) from categorysort where isShield = 0 and topCode = :topCode ")
    fun queryMyCategoryCount(topCode: String): Int
}
