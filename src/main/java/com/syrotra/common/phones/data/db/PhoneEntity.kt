/*
 * Room row for one saved phone number, keyed by the number, with its upload time.
 */
package com.syrotra.common.phones.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhoneEntity(
    @PrimaryKey
    val phoneNum: String,
    val uploadedAt: Long
)
