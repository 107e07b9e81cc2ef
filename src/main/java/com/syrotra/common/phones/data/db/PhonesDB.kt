/*
 * Keeps one process-wide Room database for phone rows. getInstance builds it on first use, using
 * double-checked locking on the volatile INSTANCE. destroyDataBase empties every table, closes the
 * database and clears INSTANCE, so the next getInstance call builds a new one.
 */
package com.syrotra.common.phones.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [PhoneEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PhonesDB : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: PhonesDB? = null

        fun getInstance(context: Context): PhonesDB {
            return INSTANCE ?: synchronized(PhonesDB::class) {
                // Checks again inside the lock, so a thread that waited on the lock returns the
                // database another thread just built instead of building a second one.
                INSTANCE?.let { return it }
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    PhonesDB::class.java,
                    "PhonesDB"
                )
                // Lets DAO calls run on the main thread without Room throwing.
                builder.allowMainThreadQueries()
                builder.build().also { INSTANCE = it }
            }
        }

        fun destroyDataBase() {
            if (INSTANCE != null) {
                INSTANCE!!.clearAllTables()
                INSTANCE!!.close()
                INSTANCE = null
            }
        }
    }

    abstract fun phonesDao(): PhonesDao
}
