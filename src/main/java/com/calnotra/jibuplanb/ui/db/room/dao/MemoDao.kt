/*
 * Room data access for the memo table: insert, update, read all rows or one by id, and delete one
 * or all rows.
 */
package com.calnotra.jibuplanb.ui.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MemoDao {

    /**
     * A row whose id already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg entity: MemoEntity)

    @Update
    fun updateMemo(vararg entity: MemoEntity)

    @Query("SELECT * FROM MemoEntity")
    suspend fun selectAll(): List<MemoEntity>?

    @Query("SELECT * FROM MemoEntity WHERE id = :id")
    suspend fun selectById(id: Long): MemoEntity?

    @Query("DELETE FROM MemoEntity")
    suspend fun deleteAll()

    @Query("DELETE FROM MemoEntity WHERE id = :id")
    suspend fun deleteMemo(id : Long)

}
