/*
 * Gson model carrying an optional loyalty level string.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("level")
    var level: String? = null
)
