/*
 * Stores one color string per currency, with currency as primary key.
 */
package com.syrotra.common.walletsColor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WALLETS_COLORS_TABLE")
data class WalletsColorEntity(
    @PrimaryKey
    val currency: String,
    val color: String
)
