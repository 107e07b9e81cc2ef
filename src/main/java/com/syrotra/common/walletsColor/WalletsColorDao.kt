/*
 * Reads and writes one wallet color row per currency: getColor returns null when no row matches,
 * and inserting an existing currency replaces its row.
 */
package com.syrotra.common.walletsColor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WalletsColorDao {

    @Query("select * from WALLETS_COLORS_TABLE where currency=:currency")
    fun getColor(currency: String): WalletsColorEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWalletColor(walletsColorEntity: WalletsColorEntity): Long

}
