/*
 * Builds one Room database holding the memo table and shares it across the process. getInstance
 * creates it on the first call and returns the same instance afterwards, and callers reach memos
 * only through its memoDao.
 */
package com.calnotra.jibuplanb.ui.db.room.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.calnotra.jibuplanb.ui.db.room.dao.MemoDao
import com.calnotra.jibuplanb.ui.db.room.dao.MemoEntity

@Database(
    entities = [MemoEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun memoDao(): MemoDao

    companion object {

        private const val databaseName = "memo.db"

        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * The second null check inside synchronized stops two threads that both saw null from each
         * building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * The application context is used so the database keeps no reference to the Activity or
         * Fragment that asked for it.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                AppDatabase::class.java, databaseName)
                .build()
    }
}
