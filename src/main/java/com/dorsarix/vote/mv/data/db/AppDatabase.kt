/*
 * Room database holding the EBoard table, with access through BoardDao. getInstance builds one
 * database per process using double-checked locking. The volatile INSTANCE is read without a lock
 * first, and only when it is null is it read again inside synchronized before a build.
 */
package com.dorsarix.vote.mv.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dorsarix.vote.mv.data.db.dao.BoardDao
import com.dorsarix.vote.mv.data.db.entity.EBoard

@Database(entities = [EBoard::class], version = AppDatabase.DB_VERSION)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getBoardDao(): BoardDao

    companion object {
        const val DB_VERSION = 1
        private const val DB_NAME = "dorsarix.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context).also { INSTANCE = it }
            }

        /**
         * Passing the application context means the process-wide instance does not keep a caller's
         * Activity alive.
         */
        private fun build(context: Context) =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
                .addMigrations(MIGRATION_1_TO_2)
                .build()

        /**
         * Migration from version 1 to 2 that makes no schema change. Room runs it when a version-1
         * database on the device is opened with DB_VERSION set to 2.
         */
        private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // 스키마 변경 없음
            }
        }
    }
}
