/*
 * Hands out the memo DAO of the shared AppDatabase, so callers need only a Context to reach it.
 */
package com.calnotra.jibuplanb.ui.db.room.database

import android.content.Context

import com.calnotra.jibuplanb.ui.db.room.dao.MemoDao

object Injection {

    fun provideMemoDao(context: Context): MemoDao {
        val database = AppDatabase.getInstance(context)
        return database.memoDao()
    }

}
