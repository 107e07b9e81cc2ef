/*
 * Keeps one process-wide Room database of wallet colors, built lazily on the first getInstance
 * call and torn down by destroyDataBase. With destructive migration, a schema change drops the
 * stored colors instead of failing.
 */
package com.syrotra.common.walletsColor

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class WalletsColorDB : RoomDatabase() {

    abstract fun walletsColorDao(): WalletsColorDao

    companion object {

        @Volatile
        private var INSTANCE: WalletsColorDB? = null

        fun getInstance(context: Context): WalletsColorDB {
            return INSTANCE ?: synchronized(WalletsColorDB::class) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, WalletsColorDB::class.java, "WalletsColorDB")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries() // CryptoCurrencyType.getCryptoCurrencyColor reads it from the views
                    .build()
                    .also { INSTANCE = it }
            }
        }

        fun destroyDataBase() {
            INSTANCE?.clearAllTables()
            INSTANCE?.close()
            // Clearing the reference lets the next getInstance build a fresh database.
            INSTANCE = null
        }
    }
}
