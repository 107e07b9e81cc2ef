/*
 * Room access to PhoneEntity rows. Inserting a number that already exists replaces its row.
 */
package com.syrotra.common.phones.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PhonesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhone(phoneEntity: PhoneEntity): Long

    @Delete
    fun delete(vararg phone: PhoneEntity)

    @Query("SELECT * FROM PhoneEntity")
    fun getPhones(): List<PhoneEntity>

    /**
     * Matches rows whose phoneNum contains request anywhere, because of the wildcards on both
     * sides of the LIKE pattern.
     */
    @Query("SELECT * FROM PhoneEntity WHERE phoneNum LIKE '%' || :request || '%'")
    fun getPhones(request: String): List<PhoneEntity>
}
