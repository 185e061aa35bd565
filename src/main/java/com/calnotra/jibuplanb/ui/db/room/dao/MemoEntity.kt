/*
 * Room table row for one memo; an id of 0 lets Room assign the next key on insert.
 */
package com.calnotra.jibuplanb.ui.db.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MemoEntity")
data class MemoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "title") var title: String = "",
    @ColumnInfo(name = "content") var content: String = ""
)
